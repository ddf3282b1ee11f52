package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Tencent X5 web kernel (com.tencent.smtt.sdk). There is no X5 kernel here: its
 * WebView is the system WebView, so the set-up reports the kernel not loaded.
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** true = the X5 kernel is used, false = the system WebView. */
        void onViewInitFinished(boolean isX5Core);
    }

    /** Calls back on the main thread: core done, then view done with false (system WebView). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
