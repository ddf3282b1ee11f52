/*
 * Callback that OnLimitClickHelper runs only for the clicks it lets through.
 */
package com.belnetec.quicklove.app.i;

import android.view.View;

/**
 * 点击事件的防抖动回调，防止连续点击触发多次
 * 用法，参照 OnLimitClickHelper
 */

public interface OnLimitClickListener {
    void onClick(View v);
}
