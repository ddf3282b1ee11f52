/*
 * Throttles a list adapter's child clicks the same way OnLimitClickHelper throttles view clicks,
 * forwarding to an OnLimitItemChildClickListener only when more than 800 ms have passed since the
 * last forwarded click.
 */
package com.belnetec.quicklove.app.i.impl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.quicklove.app.i.OnLimitItemChildClickListener;

import java.util.Calendar;

/**
 * {@link OnLimitItemChildClickListener}
 * 用法：
 * baseQuickAdapter.setOnItemChildClickListener(new OnLimitItemChildClickHelper(new OnLimitItemChildClickListener() {
 *
 *             @Override
 *             public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
 *             ...
 *             }
 *   }));
 */

public class OnLimitItemChildClickHelper implements BaseQuickAdapter.OnItemChildClickListener{
    public static final int LIMIT_TIME=800;
    /**
     * One timestamp covers the whole adapter, so a click on any child at any position within 800
     * ms of the last forwarded click is dropped. For example, tapping position 3 and then position
     * 5 after 300 ms forwards only the first tap. A click at exactly 800 ms is also dropped,
     * because the test is strictly greater.
     */
    private long lastClickTime=0;
    private OnLimitItemChildClickListener onLimitClickListener=null;

    public OnLimitItemChildClickHelper(OnLimitItemChildClickListener listener){
        onLimitClickListener=listener;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime= Calendar.getInstance().getTimeInMillis();
        if(nowTime-lastClickTime>LIMIT_TIME){
            lastClickTime=nowTime;
            if(onLimitClickListener!=null){
                onLimitClickListener.onItemChildClick(adapter,view,position);
            }
        }
    }
}
