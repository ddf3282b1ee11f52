/*
 * Applies the same 800 ms repeat filter to adapter child clicks, forwarding accepted ones with
 * adapter, view and position to an OnLimitItemChildClickListener.
 */
package com.belnetec.quicklove.interfaces.impl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.quicklove.interfaces.OnLimitItemChildClickListener;

import java.util.Calendar;

/**
 * describe: 忽略 LIMIT_TIME 内的重复子项点击
 */
public class OnLimitItemChildClickHelper implements BaseQuickAdapter.OnItemChildClickListener {

    public static final int LIMIT_TIME = 800; // ms

    /**
     * One timestamp for every position, so a click on any child blocks clicks on all children for
     * 800 ms.
     */
    private long lastClickTime = 0;

    private OnLimitItemChildClickListener onLimitClickListener = null;

    public OnLimitItemChildClickHelper(OnLimitItemChildClickListener onLimitClickListener) {
        this.onLimitClickListener = onLimitClickListener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTimeMillis = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks update the timestamp; a click at +500 ms is dropped without
        // extending the wait.
        if(nowTimeMillis - lastClickTime > LIMIT_TIME){
            lastClickTime = nowTimeMillis;
            if(onLimitClickListener != null)
                onLimitClickListener.onItemChildClick(adapter, view, position);
        }
    }
}
