/*
 * Queues a runnable on the main thread; even when called from the main thread, it runs later.
 */
package com.belnetec.quicklove.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 切换到主线程执行
 */
public class HandlerUtils {

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
