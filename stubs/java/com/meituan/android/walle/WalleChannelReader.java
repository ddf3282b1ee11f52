package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle (com.meituan.android.walle): reads the distribution channel written into the
 * APK. This build carries none.
 */
public class WalleChannelReader {
    /** null: no channel. */
    public static String getChannel(Context context) {
        return null;
    }
}
