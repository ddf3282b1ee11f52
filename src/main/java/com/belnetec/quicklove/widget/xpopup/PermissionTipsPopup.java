/*
 * Centered dialog with four clickable views, each forwarding to one PermissionListener method. The
 * two open buttons call their method and then dismiss. The two prompt views call theirs and leave
 * the dialog showing. The listener must be non-null, because all four handlers call it without a
 * check.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class PermissionTipsPopup extends CenterPopupView {

    private PermissionListener listener;
    private Activity activity;

    public PermissionTipsPopup(@NonNull Activity context, PermissionListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            listener.openFirst();
            dismiss();
        });
        findViewById(R.id.tv_open_2).setOnClickListener(v -> {
            listener.openSecond();
            dismiss();
        });
        // Prompt clicks do not dismiss, so the dialog stays up after promptFirst or promptSecond
        // runs.
        findViewById(R.id.tv_p_1).setOnClickListener(v -> {
            listener.promptFirst();
        });
        findViewById(R.id.tv_p_2).setOnClickListener(v -> {
            listener.promptSecond();
        });

    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.9f);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_permission_tips_popup;
    }

    public interface PermissionListener {
        void openFirst();

        void openSecond();

        void promptFirst();

        void promptSecond();
    }
}
