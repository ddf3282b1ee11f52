/*
 * Shows an XPopup centred dialog built from a fixed layout. Its tv_open_1 view dismisses the
 * dialog and then notifies the listener given to the constructor.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;

/**
 * Centered tip with one button. The button closes the tip and then calls Listener.onConfirm().
 */
public class CenterTipsPopup extends CenterPopupView {

    /**
     * May be null; the click handler checks before calling.
     */
    private Listener listener;

    public CenterTipsPopup(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            // Dismissal is started before the callback, so onConfirm runs while the dialog is
            // already closing.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_center_tips_popup;
    }

    public interface Listener {
        void onConfirm();
    }
}
