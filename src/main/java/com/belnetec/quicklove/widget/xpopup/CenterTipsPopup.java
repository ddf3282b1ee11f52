package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;

/**
 * Centered tip with one button. The button closes the tip and then calls Aaa.dodo().
 */
public class CenterTipsPopup extends CenterPopupView {

    private Aaa aaa;

    public CenterTipsPopup(@NonNull Context context, Aaa aaa) {
        super(context);
        this.aaa = aaa;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            dismiss();
            if (aaa != null) {
                aaa.dodo();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_center_tips_popup;
    }

    public interface Aaa {
        void dodo();
    }
}
