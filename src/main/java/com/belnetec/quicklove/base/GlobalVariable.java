/*
 * Holds app-wide constants: result codes checked by the request callbacks, notification extra
 * keys, permission groups with their display labels and third-party ids, plus one mutable static
 * token shared across the app. ForegroundCallback treats code 1 as success, and DefaultCallback
 * treats 233 as an expired login.
 */
package com.belnetec.quicklove.base;

/**
 * 全局变量
 */
public class GlobalVariable {
    public static enum FragmentAppType {
        HAONAN,
        DISCOVER,
        MESSAGE,
        MINE
    }

    public static final int ADAPT_SCREEN_SIZE = 375;//适配屏幕的目标宽度
    //通知
    public static final String KEY_NOTIFYCATION_ID="id";
    public static final String KEY_NOTIFYCATION_TYPE="notify_type";
    public static final String KEY_NOTIFYCATION_INTRO="intro";
    public static final String KEY_NOTIFYCATION_CONTENT="content";
    public static final String KEY_NOTIFYCATION_TITLE="title";
    public static final String KEY_NOTIFYCATION_OPEN_URL="open_url";
    public static final String KEY_NOTIFYCATION_MSG_TYPE="msg_type";
    public static final String KEY_NOTIFYCATION_PUSH_TIME="push_time";
    public static final String KEY_NOTIFYCATION_ACTIVITY_URL="_url";
    public static final String KEY_NOTIFYCATION_ACTIVITY_CLASS="_activity";
    public static final String KEY_NOTIFYCATION_ACTIVITY_PACKAGE="_package";
    public static final String KEY_NOTIFYCATION_ACTIVITY_APPPATH="_appPath";
    //请求成功
    public static final int REQUEST_CODE_SUCCEED = 1;

    //请求失败
    public static final int REQUEST_CODE_FAIL = 0;

    //未登录
    public static final int REQUEST_CODE_NO_LOGIN = 233;

    public static final String COMPRESS_DIR="_video";
    //手機權限
    public static final int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Runs parallel to PERMISSIONS_STR: entry i here is labelled by entry i there. For example,
     * index 2, CAMERA, pairs with 允许启用摄像头. Both arrays must therefore change together and keep the
     * same length.
     */
    public static final String[] PERMISSIONS = {
            "STORAGE",
            "PHONE",
            "CAMERA",
            "LOCATION",
    };
    public static final String[] PERMISSIONS_STR = {
            "读写手机存储",
            "获取手机信息",
            "允许启用摄像头",
            "位置信息",
    };

    // 客服
    public static final String DEFAULT_TENANT_ID = "YOUR_TENANT_ID";
    public static final String DEFAULT_PROJECT_ID = "YOUR_PROJECT_ID";
    public static final String DEFAULT_CUSTOMER_ACCOUNT = "YOUR_CUSTOMER_ACCOUNT";
    public static final String DEFAULT_CUSTOMER_APPKEY = "YOUR_CUSTOMER_APPKEY";

    public static final String HX_ACCOUNT_TAG = "";

    public static String TOKEN = "";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String XxxXxxxX = "YOUR_SECRET_KEY";
    public static final String YyyYyyyY = "YOUR_SECRET_IV";
}
