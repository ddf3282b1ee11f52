package com.hyphenate.util;

import android.util.Log;

/**
 * Stand-in for the Easemob IM SDK (com.hyphenate): the SDK's log, written to Android's log.
 */
public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
