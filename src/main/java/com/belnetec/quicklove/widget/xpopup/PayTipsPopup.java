/*
 * Centered tips dialog with one action button. The button calls the listener's doit if a listener
 * was given, and then always dismisses.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class PayTipsPopup extends CenterPopupView {

    private PayTipsListener listener;

    /**
     * Without a listener the button only closes the dialog.
     */
    public PayTipsPopup(@NonNull Context context) {
        super(context);
    }

    public PayTipsPopup(@NonNull Context context, PayTipsListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_open_1).setOnClickListener(v1 -> {
            if (PayTipsPopup.this.listener != null) {
                PayTipsPopup.this.listener.doit();
            }
            // Dismissal comes after the callback, so doit runs while the dialog is still showing.
            PayTipsPopup.this.dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_pay_tips_popup;
    }

    public interface PayTipsListener {
        void doit();
    }
}
