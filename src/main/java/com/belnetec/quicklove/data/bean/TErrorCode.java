/*
 * Maps integer error codes to user-facing messages in two layers. A process-wide singleton holds
 * the default table, which initErrors fills. Separate instances made by customErrorMsg each carry
 * their own override map, cMap. getErrorMsg takes one of those instances, uses its override when
 * that override is non-empty, and otherwise reads the singleton's defaults. The defaults stay null
 * until initErrors has run on the singleton.
 */
package com.belnetec.quicklove.data.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地集中管理错误码对应的提示信息，可通过自定义表覆盖
 */

public class TErrorCode {
    public final static int NULL_RESULTS     = 10;
    public final static int TOKEN_OUT_OF_DATE = 11;
    public final static int APP_VERSION_ERROR = 12;
    public final static int NET_ERROR = 13;
    public static final int QZ_EMPTY = 14;

    /**
     * Default table; null until initErrors assigns it.
     */
    private Map<Integer, String> map;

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
     * Override table; starts as an empty HashMap, and setcMap can replace it with any map,
     * including null.
     */
    private Map<Integer, String> cMap =  new HashMap<>();

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    private static volatile TErrorCode instance = null;

    private TErrorCode() {
    }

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
        // Each call builds a fresh map and discards the previous one, so repeated calls reset the
        // defaults.
        map = new HashMap<>();
        map.put(TOKEN_OUT_OF_DATE, "Token失效，需要重新登录");
        map.put(APP_VERSION_ERROR, "版本异常，强制更新");
        map.put(NULL_RESULTS, "无数据");
        map.put(NET_ERROR, "网络出错啦，点击重试");
        map.put(QZ_EMPTY, "");
        return map;
    }

    public static TErrorCode customErrorMsg(Map<Integer, String> map) {
        // Creates a new instance apart from the singleton, so its default map stays null and only
        // the overrides apply to it.
        TErrorCode tErrorCode = new TErrorCode();
        tErrorCode.setcMap(map);
        return tErrorCode;
    }

    public static String getErrorMsg(int code, TErrorCode tErrorCode) {
       // Example: with overrides {12: "update"}, code 12 returns "update", while code 11 is
       // missing from the overrides and falls through to the singleton's Token message.
       return tErrorCode.getcMap() !=null && !StringUtils.isEmpty(tErrorCode.getcMap().get(code)) ? tErrorCode.getcMap().get(code) :  TErrorCode.getInstance().getMap().get(code);
    }
}
