/*
 * Two-choice centered dialog: tv_1 dismisses and calls exit(), and tv_2 dismisses and calls
 * continueR(), with dismissal before the callback in both cases.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belnetec.quicklove.R;

public class CenterCallChatPopup extends CenterPopupView{

    /**
     * May be null; then neither button does anything, not even dismiss, and the dialog stays open.
     */
    private Listener listener;
    private String name;

    public CenterCallChatPopup(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_1).setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.exit();
            }
        });
        findViewById(R.id.tv_2).setOnClickListener(v -> {
            if(listener != null){
                dismiss();
                listener.continueR();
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
        // The layout must contain tv_1 and tv_2, which onCreate looks up by id.
        return R.layout.custom_haonan_call_chat_center_popup;
    }


    public interface Listener{
        void exit();
        void continueR();
    }
}
