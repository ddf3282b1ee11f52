/*
 * Maps integer result codes to display messages through one process-wide default table plus
 * optional per-caller tables. The shared instance must have initErrors called before lookups can
 * fall back to it. customErrorMsg builds separate instances that hold a caller's map, and
 * getErrorMsg checks that map first.
 */
package com.belnetec.quicklove.app.domain.c;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class TErrorCode {
    //返回码
    public static final int NULL_RESULTS = 10;//返回数据为空
    public static final int TOKEN_OUT_OF_DATE = 11;//TOKEN失效
    public static final int APP_VERSION_ERROR = 12;//版本异常
    public static final int NET_ERROR = 13;//网络出错
    public static final int QZ_EMPTY = 14;//没有圈子

    /**
     * Null until initErrors runs, and each call replaces it with a fresh table.
     */
    private Map<Integer, String> map;
    private Map<Integer, String> cMap = new HashMap<>();

    private TErrorCode() {
    }

    public Map<Integer, String> getMap() {
        return map;
    }

    public Map<Integer, String> getcMap() {
        return cMap;
    }

    public void setcMap(Map<Integer, String> cMap) {
        this.cMap = cMap;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    private static volatile TErrorCode instance;

    public static TErrorCode getInstance() {
        if (instance == null) {
            synchronized (TErrorCode.class) {
                if (instance == null) {
                    instance = new TErrorCode();
                }
            }
        }
        return instance;
    }

    public Map<Integer, String> initErrors() {
        map = new HashMap<>();
        //默认错误
        map.put(TOKEN_OUT_OF_DATE, "Token失效，需要重新登录");
        map.put(APP_VERSION_ERROR, "版本异常，强制更新");
        map.put(NULL_RESULTS, "无数据");
        map.put(NET_ERROR, "网络出错啦，点击重试");
        map.put(QZ_EMPTY, "");
        return map;
    }

    public static TErrorCode customErrorMsg(Map<Integer, String> map){
        TErrorCode code = new TErrorCode();
        code.setcMap(map);
        return code;
    }

    /**
     * A non-empty custom message wins, and a null or empty one falls back to the shared defaults.
     * For example, a custom map {13: X} gives X for code 13 but the default table's text for 11.
     */
    public static String getErrorMsg(int code, TErrorCode errorMsg){
        if(errorMsg.getcMap() != null && !StringUtils.isEmpty(errorMsg.getcMap().get(code))){
            return errorMsg.getcMap().get(code);
        }

        return getInstance().getMap().get(code);
    }
}
