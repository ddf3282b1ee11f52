/*
 * Tells the device maker by an exact, case-insensitive match on Build.MANUFACTURER; any other
 * reported string returns false.
 */
package com.belnetec.quicklove.tools;

import android.os.Build;

/**
 * 手机厂商判断 (按 Build.MANUFACTURER, 不区分大小写)
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
