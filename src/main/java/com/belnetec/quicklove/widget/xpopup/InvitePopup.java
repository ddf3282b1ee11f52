/*
 * Bottom sheet with a cancel row and three share buttons. Each button passes the same invite page
 * URL, logo URL and two fixed Chinese texts to an IOp listener set through setiOp. The popup does
 * no sharing itself and stays open after a share tap.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.netapi.URLConstant;

/**
 * Description:邀请分享弹窗
 */
public class InvitePopup extends BottomPopupView {

    public InvitePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.ll_cancel).setOnClickListener(v -> InvitePopup.this.dismiss());
        // tv_wx and tv_pyq both call wx_share, differing only in type, 0 and 1.
        findViewById(R.id.tv_wx).setOnClickListener(v -> {
            if(shareListener!=null){
                shareListener.wx_share(0, URLConstant.BASE_URL_WEB_INVITE,"http://file3.app.example/app_logo.png","我正在使用这款聊天交友社交应用：快爱","为异性的你打造更多的交友选择");
            }
        });
        findViewById(R.id.tv_pyq).setOnClickListener(v -> {
            if(shareListener!=null){
                shareListener.wx_share(1, URLConstant.BASE_URL_WEB_INVITE,"http://file3.app.example/app_logo.png","我正在使用这款聊天交友社交应用：快爱","为异性的你打造更多的交友选择");
            }
        });
        // shareToQQ takes its strings in a different order from wx_share, with title and
        // description before the image URL.
        findViewById(R.id.tv_qq).setOnClickListener(v -> {
            if(shareListener!=null){
                shareListener.shareToQQ(URLConstant.BASE_URL_WEB_INVITE,"我正在使用这款聊天交友社交应用：快爱","为异性的你打造更多的交友选择","http://file3.app.example/app_logo.png");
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
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_invite_popup;
    }



    /**
     * Read at click time, so setting it after the popup is shown still works; while it is null,
     * the share buttons do nothing.
     */
    private IOp shareListener;

    public void setiOp(IOp listener) {
        shareListener = listener;
    }



    public interface IOp {
        /**
         * Arguments are in this order: link, image, the app line and then the tagline.
         */
        void wx_share(int type,String url,String imgUrl,String topic,String title);
        void shareToQQ(String url,String title,String des,String imgUrl);
    }

}
