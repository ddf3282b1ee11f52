package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): there is no push service here, so nothing is
 * registered.
 */
public class MiPushClient {
    public static void registerPush(Context context, String appID, String appKey) {
    }
}
