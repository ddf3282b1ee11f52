/*
 * Bottom share sheet for one post. Each share button builds arguments from the ShareHaonan given
 * to the constructor and forwards them to the IOp listener set through setiOp. Until setiOp is
 * called, every button except cancel does nothing. No share button dismisses the sheet; only the
 * cancel row does.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;
import com.belnetec.quicklove.base.netapi.URLConstant;

public class ZfPopup extends BottomPopupView {

    /**
     * Must be non-null, because every share click reads its fields.
     */
    private ShareHaonan share;
    private IOp shareListener;

    public ZfPopup(@NonNull Context context, ShareHaonan share) {
        super(context);
        this.share = share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_cancel).setOnClickListener(v -> ZfPopup.this.dismiss());
        findViewById(R.id.tv_hy).setOnClickListener(v -> {//转发给好友
            if (shareListener != null) {
                // The image falls back to the user's image when resource_list is empty by
                // StringUtils.isEmpty, which also treats null as empty.
                shareListener.hy(share.getPost_id(), share.getIntro(), StringUtils.isEmpty(share.getResource_list()) ? share.getUser_img() : share.getResource_list());
            }
        });
        findViewById(R.id.tv_zf).setOnClickListener(v -> {//转发
            if (shareListener != null) {
                // Passes the whole share object rather than selected fields.
                shareListener.zf(share);
            }
        });
        findViewById(R.id.tv_wx).setOnClickListener(v -> {//微信好友
            if (shareListener != null) {
                // Tag 0 here and 1 for tv_pyq are the only values sent, so the listener tells the
                // two targets apart by this tag. The title is "#" plus the topic title when one
                // exists, for example "travel" gives "#travel"; otherwise it is the intro. The URL
                // is BASE_URL_WEB_POST with post_id appended directly, with no separator added.
                shareListener.wx_share(0,
                        URLConstant.BASE_URL_WEB_POST + share.getPost_id(),
                        StringUtils.isEmpty(share.getResource_list()) ? share.getUser_img() : share.getResource_list(),
                        StringUtils.isEmpty(share.getTopic_title()) ? share.getIntro() : "#" + share.getTopic_title(),
                        share.getIntro());
            }
        });
        findViewById(R.id.tv_pyq).setOnClickListener(v -> {
            if (shareListener != null) {
                shareListener.wx_share(1,
                        URLConstant.BASE_URL_WEB_POST + share.getPost_id(),
                        StringUtils.isEmpty(share.getResource_list()) ? share.getUser_img() : share.getResource_list(),
                        StringUtils.isEmpty(share.getTopic_title()) ? share.getIntro() : "#" + share.getTopic_title(),
                        share.getIntro());
            }
        });
        findViewById(R.id.tv_qq).setOnClickListener(v -> {
            if (shareListener != null) {
                // Same values as wx_share but in a different order: url, title, description, then
                // image last.
                shareListener.shareToQQ(URLConstant.BASE_URL_WEB_POST + share.getPost_id(),
                        StringUtils.isEmpty(share.getTopic_title()) ? share.getIntro() : "#" + share.getTopic_title(),
                        share.getIntro(),
                        StringUtils.isEmpty(share.getResource_list()) ? share.getUser_img() : share.getResource_list()
                );
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    /**
     * Must be called before the sheet's buttons are used; with a null listener the share buttons
     * do nothing.
     */
    public void setiOp(IOp shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_zf_popup;
    }

    @Override
    protected void onDismiss() {
    }

    public interface IOp {
        /**
         * 转发给好友
         */
        void hy(String postId, String intro, String image);

        /**
         * qq
         */
        void shareToQQ(String url, String title, String des, String img);

        /**
         * 微信分享
         */
        void wx_share(int tag, String url, String img, String title, String des);

        /**
         * 转发
         */
        void zf(ShareHaonan share);
    }
}
