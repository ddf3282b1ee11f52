/*
 * Supplies random sample values for a demo list: an empty image URL, one of five fixed names, and
 * a time within the past day.
 */
package com.belnetec.quicklove.tools.demo;

import java.util.Random;

/**
 * 演示数据 (RemindMessageFragment 的示例列表): 头像、昵称、时间
 */
public class DemoRemindData {
    private static final Random RANDOM = new Random();
    private static final String[] NAMES = {"小明", "小红", "阿杰", "小雨", "晓峰"};

    /**
     * 无示例图片地址, 返回空串 (显示占位图)
     */
    public static String getImage() {
        return "";
    }

    public static String getName() {
        return NAMES[RANDOM.nextInt(NAMES.length)];
    }

    /**
     * 最近一天内的某个时间 (毫秒)
     */
    public static long getTime() {
        // Goes back a whole number of minutes, 0 to 1439. For example, 90 gives 90*60*1000 =
        // 5,400,000 ms, which is 1.5 hours ago.
        return System.currentTimeMillis() - RANDOM.nextInt(24 * 60) * 60 * 1000L;
    }
}
