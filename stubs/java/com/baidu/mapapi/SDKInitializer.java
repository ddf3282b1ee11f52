package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): SDK set-up. The stand-in's map needs none.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
