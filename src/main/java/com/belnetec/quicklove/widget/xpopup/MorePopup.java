/*
 * Bottom sheet of actions for one ShareUserHaonan: WeChat chat and Moments shares, a QQ share,
 * block and report, all handed to a Listener. Each handler first drops a tap that DoubleUtils
 * flags as a fast repeat. It then passes either the user's id or a share link built from
 * URLConstant.BASE_URL_WEB_USER plus that id, along with the name, content and head image.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.ShareUserHaonan;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;

/**
 * 更多操作
 */
public class MorePopup extends BottomPopupView {
    private ShareUserHaonan user;
    private Listener listener;
    /**
     * user must be non-null because every share, block and report handler reads it; listener may
     * be null.
     */
    public MorePopup(@NonNull Context context, ShareUserHaonan user, Listener listener) {
        super(context);
        this.user=user;
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_cancel).setOnClickListener(view -> {
            dismiss();
        });
        //微信
        findViewById(R.id.tv_wx).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // The two WeChat rows differ only in the scene flag: 0 from the 微信 row and 1 from the
            // 朋友圈 row.
            if (listener!=null){
                listener.wx_share(0, URLConstant.BASE_URL_WEB_USER + user.getId(), user.getHead_img(),
                        user.getName(), user.getContent());
                // Share rows close the sheet only when a listener took the tap; with a null
                // listener the sheet stays open.
                dismiss();
            }
        });
        //朋友圈
        findViewById(R.id.tv_pyq).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            if (listener!=null){
                listener.wx_share(1, URLConstant.BASE_URL_WEB_USER + user.getId(), user.getHead_img(),
                        user.getName(), user.getContent());
                dismiss();
            }
        });
        //QQ
        findViewById(R.id.tv_qq).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // 分享到 qq
            if (listener!=null){
                // shareToQQ takes its arguments in a different order from wx_share: link, title,
                // content, then image.
                listener.shareToQQ(URLConstant.BASE_URL_WEB_USER + user.getId(),
                        user.getName(), user.getContent(),
                        user.getHead_img());
                dismiss();
            }
        });
        //微博
        findViewById(R.id.tv_weibo).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
        });
        findViewById(R.id.tv_block).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (listener!=null){
                listener.userBlock(user.getId());
            }
            // Block and report close the sheet even without a listener, unlike the share rows.
            dismiss();
        });

        findViewById(R.id.tv_report).setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (listener!=null){
                listener.userReport(user.getId());
            }
            dismiss();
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
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_more_popup;
    }


    public interface Listener{
        void wx_share(int sceneFlag, String url, String imgUrl , String title, String description);
        void shareToQQ(String share_url, String title, String content, String imgUrl);
        void userBlock(String id);
        void userReport(String id);
    }
}
