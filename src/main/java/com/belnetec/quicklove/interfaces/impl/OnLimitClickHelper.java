/*
 * Wraps an OnLimitClickListener as a View click listener that drops clicks arriving within 800 ms
 * of the last accepted one.
 */
package com.belnetec.quicklove.interfaces.impl;

import android.view.View;

import com.belnetec.quicklove.interfaces.OnLimitClickListener;

import java.util.Calendar;

/**
 * describe: 忽略 LIMIT_TIME 内的重复点击
 */
public class OnLimitClickHelper implements View.OnClickListener {

    public static final int LIMIT_TIME = 800; // ms

    private long lastClickTime = 0;

    private OnLimitClickListener onLimitClickListener = null;

    public OnLimitClickHelper(OnLimitClickListener onLimitClickListener) {
        this.onLimitClickListener = onLimitClickListener;
    }

    @Override
    public void onClick(View v) {
        long nowTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Strictly greater: with a click accepted at 1000 ms, one at 1800 is dropped and one at
        // 1801 passes; dropped clicks don't reset the timer.
        if(nowTimeMillis - lastClickTime > LIMIT_TIME){
            lastClickTime = nowTimeMillis;
            if(onLimitClickListener != null)
                onLimitClickListener.onClick(v);
        }
    }
}
