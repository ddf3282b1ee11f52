/*
 * Confirmation dialog that shows a name given at construction and reports only a positive choice
 * to its listener.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;

/**
 * Share confirmation showing the given name. tv_1 only closes; tv_2 closes and then calls
 * onConfirm().
 */
public class CenterSharePopup extends CenterPopupView {

    private Listener listener;
    /**
     * Set once by the constructor and written into tv_name during onCreate.
     */
    private String name;

    public CenterSharePopup(@NonNull Context context, String name, Listener listener) {
        super(context);
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(name);
        // Cancel needs no listener, so it always closes the dialog.
        findViewById(R.id.tv_1).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.tv_2).setOnClickListener(v -> {
            // Without a listener this button does nothing and the dialog stays open. With a
            // listener, dismissal comes before onConfirm().
            if(listener != null){
                dismiss();
                listener.onConfirm();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        //@ 这里是弹出这个对话框页面加载完成
    }

    @Override
    protected void onDismiss() {
        //@ 这里是这个对话框被销毁了
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_share_center_popup;
    }

    /**
     * 分享
     */
    public interface Listener{
        void onConfirm();
    }

}
