/*
 * Holds compile-time constants for a crash-reporting app id and per-vendor push-service business
 * ids, app ids, keys and secrets, grouped by vendor.
 */
package com.belnetec.quicklove.tools;

/**
 * PrivateConstants
 * 私有常量配置
 */

public class PrivateConstants {
    /**
     * These are static final constant expressions, so Java inlines them into any class that reads
     * them; after a change, those classes must be recompiled.
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";  //bugly

    /*-----------------必须-------------------*/
    public static final long OPPO_PUSH_BUZID = 0L;
    public static final long VIVO_PUSH_BUZID = 0L;
    public static final long HW_PUSH_BUZID = 0L;
    public static final long XM_PUSH_BUZID = 0L;
    public static final long MZ_PUSH_BUZID = 0L;
    public static final long GOOGLE_FCM_PUSH_BUZID = 0L;

    //Meizu
    public static final String MZ_PUSH_APPID = "";    //MZ_APPID
    public static final String MZ_PUSH_APPKEY = "";   //MZ_APPKEY

    //OPPO
    public static final String OPPO_PUSH_APPID = "";    //APPID
    public static final String OPPO_PUSH_APPKEY = "";   //KEY
    public static final String OPPO_PUSH_APPSECRET = "";   //SECRET

    //Xiaomi
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";  //XM_APPID
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";   //XM_APPKEY

    //华为
    public static final String HW_PUSH_APPID = "";
    //VIVO
    public static final String VIVO_PUSH_APPID = "";    //VIVO_APPID
    public static final String VIVO_PUSH_APPKEY = "";   //VIVO_APPKEY
}
