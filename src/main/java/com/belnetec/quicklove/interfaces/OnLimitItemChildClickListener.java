/*
 * Declares the child-click callback OnLimitItemChildClickHelper forwards after filtering repeat
 * clicks.
 */
package com.belnetec.quicklove.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnLimitItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
