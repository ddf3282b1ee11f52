/*
 * Centered two-button confirm dialog. tv_1 closes it, and tv_2 closes it and then calls
 * Listener.onConfirm.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;

public class Logout2Popup extends CenterPopupView {

    private Listener listener;


    public Logout2Popup(@NonNull Context context,Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_1).setOnClickListener(v -> Logout2Popup.this.dismiss());
        findViewById(R.id.tv_2).setOnClickListener(v -> {
            // If the listener is null, tv_2 neither closes the dialog nor calls anything.
            // Otherwise dismiss is started before onConfirm is called.
            if(listener!=null){
                Logout2Popup.this.dismiss();
                listener.onConfirm();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }



    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_logout_2_popup;
    }

    /** 注销按确认回调 */
    public interface Listener{
        void onConfirm();
    }
}
