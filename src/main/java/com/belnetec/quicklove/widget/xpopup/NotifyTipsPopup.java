/*
 * Centered tip dialog whose only wired button closes it. Its height is capped at 90% of the
 * window, e.g. 1800 px of a 2000 px window.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class NotifyTipsPopup extends CenterPopupView {
    public NotifyTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_open_1).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_notify_tips_popup;
    }
}
