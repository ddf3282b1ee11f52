package com.belnetec.quicklove.tools;

import android.app.Activity;
import android.content.Intent;

/**
 * NavigateUtil
 * 导航工具类
 */

public class NavigateUtil {
    /**
     * 导航至下一个Activity
     *
     * @param from      起始Activity
     * @param nextClass 类路径
     * @param intent    意图
     */
    public static void navigateTo(Activity from, String nextClass, Intent intent) {
        // Request code 0 means a plain start with no result expected.
        navigateTo(from, nextClass, intent, 0);
    }

    /**
     * 导航至下一个Activity
     *
     * @param from        起始Activity
     * @param nextClass   类路径
     * @param intent      意图
     * @param requestCode 请求码
     */
    public static void navigateTo(Activity from, String nextClass, Intent intent, int requestCode) {
        try {
            Class toClass = Class.forName(nextClass);
            if (toClass != null) {
                intent.setClass(from, toClass);
                // Because 0 is reserved for "no result", a caller cannot ask for a result with
                // request code 0.
                if (requestCode == 0) {
                    from.startActivity(intent);
                } else {
                    from.startActivityForResult(intent, requestCode);
                }
            }
        } catch (ClassNotFoundException e) {
            // An unknown class name is silently ignored and nothing is started.
            return;
        }
    }
}
