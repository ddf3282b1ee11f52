/*
 * Provides WeChat and QQ login and sharing, QZone sharing, in-app sharing of posts through chat
 * messages, and reporting of completed shares to the server. A single lazily created instance
 * holds the Tencent client and one listener that every QQ and QZone share reports to.
 * showPostSharePop turns a post into a ShareHaonan and shows a popup whose four options lead to a
 * friend picker, an image picker, wx_share or shareToQQ. After the WeChat or QQ option, and at the
 * end of sendHxMessage(Intent), justPostShareCall reports the share for that post id. The
 * chat-message methods attach sender and recipient details as message attributes before sending
 * through EMClient.
 */
package com.belnetec.quicklove.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.FutureTarget;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;
import com.belnetec.quicklove.data.bean.haonan.ShareHaonan;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.main.base.addpost2.PictureSelector;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendActivity;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.xpopup.InvitePopup;
import com.belnetec.quicklove.widget.xpopup.ZfPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ShareUtil {

    /**
     * Shared by shareToQQ and shareToQZone, so callers never get their own share result;
     * completion and cancel each show a long toast, while errors are dropped without any message.
     */
    private IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtils.showLong("分享完成");
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {
            ToastUtils.showLong("分享已取消");
        }
    };

    /**
     * Built with the application context rather than an Activity; qqLogin and both share methods
     * rebuild it if the field is null before use.
     */
    private Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());

    /**
     * Passed to SelectedFriendActivity by the popup's "hy" option, so the fragment's result
     * handling has to compare against this value to tell a friend-share result apart.
     */
    public static final int REQUEST_CODE_SHARE_HY=9;

    private static ShareUtil instance;

    private ShareUtil() {

    }

    /**
     * The first call creates the instance; later calls return that same object, so the Tencent
     * client and share listener are reused across every caller.
     */
    public static ShareUtil getInstance() {
        if (instance == null)
            instance = new ShareUtil();

        return instance;
    }

    /**
     * A fresh API object is made on each call, and the state is a new random UUID per request;
     * WeChat returns the state with its response so the two can be matched.
     */
    public void wxLogin(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = UUID.randomUUID().toString();
        api.sendReq(req);
    }


    /**
     * Requests only the get_simple_userinfo scope; the caller's listener, not qZoneShareListener,
     * receives the login outcome.
     */
    public void qqLogin(Fragment fragment, IUiListener listener) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
        }
        tencent.login(fragment, "get_simple_userinfo", listener);
    }


    public void shareToQQ(final String targetUrl, String title,
                          String summary, String imageUrl, Activity activity) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        //  分享的标题
        bundle.putString("title",title);
        //  分享的消息摘要
        bundle.putString("summary",summary);
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", targetUrl);
        //  分享的图片URL
        bundle.putString("imageUrl",  imageUrl);
        bundle.putString("cflag", "其它附加功能");
        // The SDK call is posted to the main handler so it runs on the UI thread whatever thread
        // called this method; the bundle is built beforehand and captured by the lambda.
        ThreadManager.getMainHandler().post(() -> {
            if (tencent == null) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
            }
            tencent.shareToQQ(activity, bundle, qZoneShareListener);
        });
    }

    //分享到QQ空间
    public void shareToQZone(final String targetUrl, String title, String summary,
                             String imageUrl, Activity activity) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        //在qzone分享的标题。
        params.putString("title", title);
        //在qzone分享的摘要。
        params.putString("summary", summary);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", targetUrl);
        //分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> url = new ArrayList<>();
        // QZone expects its images as a list, so the single URL is wrapped; a null imageUrl still
        // yields a one-element list holding null.
        url.add(imageUrl);
        params.putStringArrayList("imageUrl", url);

        ThreadManager.getMainHandler().post(() -> {
            if (tencent == null) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
            }
            tencent.shareToQzone(activity, params, qZoneShareListener);
        });
    }

    /**
     * category becomes the request's scene. The thumbnail is fetched by Glide at 50x50 and then,
     * on a background thread, blocked on for at most 5 seconds; any failure, timeout included,
     * falls back to the launcher icon, so a thumbnail is set on both paths.
     */
    public void wx_share(String url, String head_img, int category, String share_title, String content, Activity activity) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share_title;
        msg.description = content;

        FutureTarget<Drawable> futureTarget =
                GlideApp.with(activity).load(head_img)
                        .placeholder(R.mipmap.ic_launcher)
                        .submit(50, 50);
        new Thread(() -> {
            Bitmap bmp;
            try {
                // get blocks, which is why this runs on a new thread instead of the caller's
                // thread.
                Drawable resource = futureTarget.get(5, TimeUnit.SECONDS);
                bmp = drawableToBitmap(resource);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps the 50x50 image intact; the byte array becomes msg.thumbData
                // directly.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                msg.thumbData = baos.toByteArray();
            } catch (Exception e) {
                bmp = drawableToBitmap(activity.getResources().getDrawable(R.mipmap.ic_launcher));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                msg.thumbData = baos.toByteArray();
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Each share gets its own random transaction id so WeChat's reply can be tied to this
            // request.
            req.transaction = UUID.randomUUID().toString();
            req.message = msg;
            req.scene = category;
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);
            // The app is registered on every share before sending; the send itself is handed back
            // to the UI thread.
            api.registerApp("YOUR_WX_APP_ID");
            activity.runOnUiThread(() -> api.sendReq(req));
        }).start();
    }

    /**
     * Renders the drawable into a new bitmap at its intrinsic size. A non-opaque drawable gets
     * ARGB_8888 so transparency survives; an opaque one gets RGB_565, two bytes per pixel instead
     * of four, e.g. 50x50 becomes 5000 bytes instead of 10000.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap
                .createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 显示分享好男弹框
     * @param fragment
     * @param postHaonan
     */
    public ShareHaonan showPostSharePop(Fragment fragment, PostHaonan postHaonan) {
        // Images are stored as one comma-separated string, and only the first is used as the share
        // image, e.g. "a.jpg,b.jpg" gives "a.jpg"; null or empty values pass through unchanged.
        String head_img = postHaonan.getImgs();
        if (!StringUtils.isEmpty(head_img)) {
            try {
                head_img = head_img.split(",")[0];
            } catch (Exception e) {

            }
        }
        String topicTitle = "";
        // Only the first topic's title is shared; with no topics, or a null list, the title stays
        // empty.
        if (postHaonan.getTopic()!=null&&postHaonan.getTopic().size()!=0){

            topicTitle = postHaonan.getTopic().get(0).getTopic_title();
        }

        // This object is both handed to the popup and returned, so the caller can keep the post
        // details that belong to any later result.
        ShareHaonan currentShareHaonan=new ShareHaonan(postHaonan.getId(), postHaonan.getUser_id(), postHaonan.getContent(),
                head_img, postHaonan.getName(), topicTitle, postHaonan.getLogo());
        ZfPopup zfPopup = new ZfPopup(fragment.getContext(), currentShareHaonan);

        zfPopup.setiOp(new ZfPopup.IOp() {

            @Override
            public void hy(String postId ,String nickName, String headerImage) {
                // Opens the friend picker for this post with REQUEST_CODE_SHARE_HY, so the result
                // is delivered to the fragment, not to this class.
                SelectedFriendActivity.startAction(fragment,postId,REQUEST_CODE_SHARE_HY,nickName,headerImage);
                zfPopup.dismiss();
            }

            @Override
            public void zf(ShareHaonan shareHaonan) {
                // Opens the image picker with the ShareHaonan attached and result code 188,
                // allowing between 1 and 9 images plus the camera; the selection goes back to the
                // calling activity.
                PictureSelector.create(fragment.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .previewImage(true)
                        .previewVideo(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/LuckyCarefreeImagePath")
                        .enableCrop(false)
                        .compress(true)
                        .withAspectRatio(16, 9)
                        .hideBottomControls(true)
                        .isGif(false)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .previewEggs(true)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .videoMaxSecond(30)
                        .recordVideoSecond(30)
                        .shareHaonan(shareHaonan)
                        .forResult(188);
                zfPopup.dismiss();
            }

            @Override
            public void wx_share(int category,String url, String head_img, String share_title, String content) {
                ShareUtil.getInstance().wx_share(url,head_img,category,share_title,content,fragment.getActivity());
                // The share is reported as soon as the WeChat request is started, not when WeChat
                // confirms it, so a cancelled share is still counted.
                justPostShareCall(currentShareHaonan.getPost_id());
                zfPopup.dismiss();
            }

            @Override
            public void shareToQQ(String url, String share_title,String sub_title, String head_img) {
                ShareUtil.getInstance().shareToQQ(url,share_title,sub_title,head_img,fragment.getActivity());
                // Same as the WeChat path: the post is reported when the QQ share is launched,
                // regardless of what qZoneShareListener later receives.
                justPostShareCall(currentShareHaonan.getPost_id());
                zfPopup.dismiss();

            }
        });
        // moveUpToKeyboard(false) keeps the popup in place when a soft keyboard opens.
        new XPopup.Builder(fragment.getContext()).moveUpToKeyboard(false)
                .asCustom(zfPopup)
                .show();
        return currentShareHaonan;
    }

    /**
     * 显示邀请用户分享弹框
     * @param fragment
     * @param invite_code
     */
    public void showUserInvitePop(Fragment fragment, String invite_code) {

        // Unlike the post popup, sharing an invite never calls justPostShareCall.
        InvitePopup invitePopup = new InvitePopup(fragment.getContext());
        invitePopup.setiOp(new InvitePopup.IOp() {
            @Override
            public void wx_share(int category,String url, String head_img, String share_title, String content) {
                // The invite code is appended straight onto the popup's URL, e.g. a base ending in
                // "code=" plus "AB12" gives "code=AB12".
                ShareUtil.getInstance().wx_share(url+invite_code,head_img,category,share_title,content,fragment.getActivity());
                invitePopup.dismiss();

            }

            @Override
            public void shareToQQ(String url, String share_title, String sub_title, String head_img) {
                invitePopup.dismiss();
                ShareUtil.getInstance().shareToQQ(url+invite_code,share_title,sub_title,head_img,fragment.getActivity());

            }
        });
        new XPopup.Builder(fragment.getContext()).moveUpToKeyboard(false)
                .asCustom(invitePopup)
                .show();
    }

    /**
     * 发送消息
     *
     * @param content
     * @param to
     */
    public void sendHxMessage(String content, String nickName, String headerImage, String username, String headImageUrl, String conversationTitle, String to) {
        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        // The em_apns_ext JSON attribute is set in a try block whose failure is ignored, so the
        // message is still sent without it.
        try {
            JSONObject obj = new JSONObject();
            obj.put("extern", "privateType");
            message.setAttribute("em_apns_ext", obj);
        } catch (Exception e) {
        }
        // The recipient id is stored as both userId and conversationId, and the given nick name
        // and avatar describe the other party.
        message.setAttribute("userId", to);
        message.setAttribute("otherNickName", nickName);
        message.setAttribute("otherHeaderImage", headerImage);
        message.setAttribute("username", username);
        message.setAttribute("headImageUrl", headImageUrl);
        message.setAttribute("conversationTitle", conversationTitle);
        message.setAttribute("conversationId", to);
        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Reads everything from the result Intent: share_intro is the text, im_id the recipient, and
     * post_id both the shared-post attribute and the key reported afterwards; the sender's own
     * name and avatar come from the stored user info.
     */
    public void sendHxMessage(Intent data) {
        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(data.getStringExtra("share_intro"), data.getStringExtra("im_id"));
        try {
            JSONObject obj = new JSONObject();
            obj.put("extern", "privateType");
            message.setAttribute("em_apns_ext", obj);
        } catch (Exception e) {

        }

        message.setAttribute("userId", data.getStringExtra("im_id"));
        // The is_share flag and extra_share_id/extra_share_image mark this message as a shared
        // post rather than plain chat text.
        message.setAttribute("is_share", true);
        message.setAttribute("extra_share_id", data.getStringExtra("post_id"));
        message.setAttribute("extra_share_image", data.getStringExtra("share_res"));
        message.setAttribute("otherNickName", data.getStringExtra("title"));
        message.setAttribute("otherHeaderImage", data.getStringExtra("head_img"));
        message.setAttribute("username", UserShared.with().getUserInfo().getUsername());
        message.setAttribute("headImageUrl", UserShared.with().getUserInfo().getHeadImg());
        message.setAttribute("conversationTitle", data.getStringExtra("title"));
        message.setAttribute("conversationId", data.getStringExtra("im_id"));

        // 发送消息
        EMClient.getInstance().chatManager().sendMessage(message);

        // Reported only after sendMessage has been called, using the same post_id the message
        // carries.
        justPostShareCall(data.getStringExtra("post_id"));
    }

    /**
     * Fire-and-forget call: the request runs on an IO thread, and because every observer callback
     * is empty, the server's reply and any error are both discarded.
     */
    public void justPostShareCall(String postKey) {
        App.getService()
                .share_success(postKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<Object>>() {
                    @Override
                    public void onNext(Result<Object> objectResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Walks the full installed-package list for the WeChat package name and returns on the first
     * match; a null list or no match gives false.
     */
    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isWeixinAvilible, matching the QQ package name instead.
     */
    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void gotoMainPage(Activity activity, int position) {
        // Returns early on a rapid second tap so the same web page is not opened twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Positions 1, 2 and 3 open the user agreement, privacy and help pages in the web
        // activity; any other value does nothing.
        switch (position) {
            case 1:
                BridgeX5WebActivity.startAction(activity, URLConstant.BASE_URL_WEB_AGREEMENT, "用户协议");
                break;
            case 2:
                BridgeX5WebActivity.startAction(activity, URLConstant.BASE_URL_WEB_PRIVACY, "隐私协议");
                break;
            case 3:
                BridgeX5WebActivity.startAction(activity, URLConstant.BASE_URL_WEB_HELP, "帮助");
                break;
        }
    }
}
