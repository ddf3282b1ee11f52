/*
 * Callback that OnLimitItemChildClickHelper runs for the list child clicks it lets through, with
 * the adapter's arguments unchanged.
 */
package com.belnetec.quicklove.app.i;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表子控件点击事件的防抖动回调，参照 {@link OnLimitClickListener}
 */

public interface OnLimitItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
