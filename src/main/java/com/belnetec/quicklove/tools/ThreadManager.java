/*
 * Returns a new Handler on the main looper on each call, for posting work to the UI thread.
 */
package com.belnetec.quicklove.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程管理
 */
public class ThreadManager {

    /**
     * 主线程 Handler
     */
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
