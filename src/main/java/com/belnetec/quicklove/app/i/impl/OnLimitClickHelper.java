/*
 * Wraps an OnLimitClickListener as a view click listener that forwards a click only when more than
 * 800 ms have passed since the last forwarded click.
 */
package com.belnetec.quicklove.app.i.impl;

import android.view.View;

import com.belnetec.quicklove.app.i.OnLimitClickListener;

import java.util.Calendar;

/**
 * {@link OnLimitClickListener}
 * 用法：
 * xxx.setOnClickListener(new OnLimitClickHelper(new OnLimitClickListener(){
 *
 *     @Override
 *     public void onClick(View view) {
 *       ....
 *     }
 *   }));
 */

public class OnLimitClickHelper implements View.OnClickListener{
    public static final int LIMIT_TIME=800;
    /**
     * Starts at 0, so the first click always passes, and dropped clicks leave it unchanged. For
     * example, of clicks at 0, 500 and 900 ms, the first and third are forwarded.
     */
    private long lastClickTime=0;
    private OnLimitClickListener onLimitClickListener=null;

    public OnLimitClickHelper(OnLimitClickListener listener){
        onLimitClickListener=listener;
    }

    @Override
    public void onClick(View view) {
        long nowTime= Calendar.getInstance().getTimeInMillis();
        if(nowTime-lastClickTime>LIMIT_TIME){
            lastClickTime=nowTime;
            if(onLimitClickListener!=null){
                onLimitClickListener.onClick(view);
            }
        }
    }
}
