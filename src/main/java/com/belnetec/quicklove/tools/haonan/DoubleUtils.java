package com.belnetec.quicklove.tools.haonan;

import android.os.SystemClock;

import com.belnetec.quicklove.base.App;

/**
 * 防止重复点击 (shared by every guarded button)
 */
public class DoubleUtils {
    private static final long TIME_INTERVAL = 800;//两次点击的最小间隔 (毫秒)
    private static long lastClickTime;
    /**
     * The App the last click belongs to; a new App (a new process) starts with no last click.
     */
    private static App lastApp;

    /**
     * A call within TIME_INTERVAL of the last accepted one returns true (ignore the click); a
     * rejected call does not restart the interval. Measured on the elapsed-realtime clock.
     */
    public static synchronized boolean isFastDoubleClick() {
        if (lastApp != App.getApp()) {
            lastApp = App.getApp();
            lastClickTime = 0;
        }
        long time = SystemClock.elapsedRealtime();
        long delta = time - lastClickTime;
        if (lastClickTime != 0 && delta >= 0 && delta < TIME_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
