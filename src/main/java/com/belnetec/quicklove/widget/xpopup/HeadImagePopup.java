/*
 * Centered popup that shows the current user's stored avatar and offers two actions, uploading a
 * new avatar or skipping, both passed to a Listener.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.ImageUtil;

public class HeadImagePopup extends CenterPopupView {

    private Listener listener;

    public HeadImagePopup(@NonNull Context context,Listener listener) {
        super(context);
        this.listener = listener;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv = findViewById(R.id.iv);

        // The avatar URL comes from the cached user info in UserShared, and 10 is passed as
        // ImageUtil's last argument.
        ImageUtil.loadImgRound(this.getContext(), UserShared.with().getUserInfo().getHeadImg(),iv,10);

        // onUploadAvatar() leaves the popup open; onSkip() below also closes it. Neither does
        // anything without a listener.
        findViewById(R.id.tv_open_1).setOnClickListener(v -> {
            if(listener!=null){
                listener.onUploadAvatar();
            }
        });
        findViewById(R.id.tv_1).setOnClickListener(v -> {
            if(listener!=null){
                listener.onSkip();
                HeadImagePopup.this.dismiss();
            }
        });

    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_head_image_popup;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 65% of the window, lower than the 85% the bottom sheets use.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .65f);
    }

    /**
     * Supplied by the caller, so onUploadAvatar must close the popup itself if it should go away.
     */
    public interface Listener{
        void onUploadAvatar();
        void onSkip();
    }
}
