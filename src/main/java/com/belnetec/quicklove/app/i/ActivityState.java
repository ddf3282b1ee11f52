package com.belnetec.quicklove.app.i;

import android.app.Activity;

/**
 * APP状态接口
 */
public interface ActivityState {
    //获取当前Activity
    Activity current();

    //获取正在打开的Activity的个数
    int count();

    //判断Activity是否在前台
    boolean isForeground(Activity activity);

    //APP是否处于前台
    boolean isFront();
}
