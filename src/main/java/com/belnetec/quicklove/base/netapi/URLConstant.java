/*
 * Holds the API and web base addresses plus web page addresses built from the web base.
 */
package com.belnetec.quicklove.base.netapi;

public class URLConstant {
    public static String BASE_URL = "https://api.app.example";
    public static String BASE_URL_WEB = "https://web.app.example";

    /**
     * Static initializers run in textual order, so these read the web base as set above;
     * reassigning it later does not update them. This ends in an open query value for an id.
     */
    public static String BASE_URL_WEB_USER = BASE_URL_WEB + "/user/user_info?user=";

    public static String BASE_URL_WEB_POST = BASE_URL_WEB + "/forum/detail?id=";

    public static String BASE_URL_WEB_INVITE = BASE_URL_WEB + "/user/invite?c=";

    public static String BASE_URL_WEB_AGREEMENT = BASE_URL_WEB + "/index/agreement.html";

    public static String BASE_URL_WEB_PRIVACY = BASE_URL_WEB + "/index/privacy.html";

    public static String BASE_URL_WEB_HELP = BASE_URL_WEB + "/index/help.html";
}
