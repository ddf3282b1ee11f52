/*
 * Partial-shadow popup that prompts the user to open a membership. Its maximum width is the full
 * window width. It reports to an optional Listener: onOpenMember when its button is tapped, and
 * onDismissed from onDismiss.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

/**
 * 弹窗 - 开通会员
 */
public class OpenMemberPopup extends PartShadowPopupView {
    private Listener listener;

    /**
     * With this constructor the listener stays null, so neither the button nor dismissal reports
     * anything.
     */
    public OpenMemberPopup(@NonNull Context context) {
        super(context);
    }

    public OpenMemberPopup(@NonNull Context context, Listener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onOpenMember fires on the button but does not close the popup. onDismissed fires on
        // every dismissal, whatever causes it.
        findViewById(R.id.tv_open_1).setOnClickListener(view -> {
            if (listener!=null){
                listener.onOpenMember();
            }
        });
    }

    @Override
    protected void onDismiss() {
        // The parent's onDismiss runs first, and only then is the listener told.
        super.onDismiss();

        if (listener!=null){
            listener.onDismissed();
        }
    }

    @Override
    public int getMinimumHeight() {
        return super.getMinimumHeight();
    }

    @Override
    protected int getMaxWidth() {
        // The whole window width is the maximum, so the content can span the screen edge to edge.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_open_member_popup;
    }

    /**
     * 会员开通监听
     */
    public interface Listener{
        void onOpenMember();
        void onDismissed();
    }
}
