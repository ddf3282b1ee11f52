package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for Meizu push (com.meizu.cloud.pushsdk): there is no push service here, so nothing is
 * registered.
 */
public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }
}
