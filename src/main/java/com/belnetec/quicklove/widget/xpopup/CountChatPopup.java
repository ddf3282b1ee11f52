/*
 * Centered prompt with an open button and a close button. Each button reports to an optional
 * listener and then dismisses the popup.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class CountChatPopup extends CenterPopupView {
    private Listener listener;


    /**
     * With this constructor both buttons only dismiss.
     */
    public CountChatPopup(@NonNull Context context) {
        super(context);
    }

    public CountChatPopup(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Unlike the other popups here, the callback runs before dismiss().
        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            if(listener != null){
                listener.onOpenMember();
            }
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if(listener != null){
                listener.onClose();
            }
            dismiss();
        });

    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_count_chat_popup;
    }

    public interface Listener{

        // called when the open button is tapped
        void onOpenMember();
        // called when the close button is tapped
        void onClose();
    }
}
