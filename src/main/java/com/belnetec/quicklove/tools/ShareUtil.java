/*
 * Connects the app's login and sharing flows to the WeChat and QQ SDKs, its own backend and the
 * in-app chat client. One lazily created instance holds the Tencent object and the QQ openid and
 * access token. The QQ login chain captures these in its first step and reuses them in later
 * steps. That chain parses the SDK response, asks the backend for the QQ profile, then either logs
 * in or builds a local code-99 result. On the main thread it routes to phone binding, profile
 * completion or the caller's listener. Share popups for posts and invites hand off to WeChat, QQ,
 * a friend picker or the image picker, and post shares are then reported to the server.
 */
package com.belnetec.quicklove.tools;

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

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.FutureTarget;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.b.ShareHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.ThirdInfo;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.c._QQLoginInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.addpost2.PictureSelector;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindActivity;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebActivity;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendActivity;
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

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtil {
    /**
     * Created on the first getInstance call. Every later call returns the same object, so the
     * Tencent instance and the stored QQ credentials are shared by all callers.
     */
    private static ShareUtil instance ;
    /**
     * Request code passed to SelectedFriendActivity when a post is shared to a friend. The
     * fragment that gets the result must match on this value.
     */
    public static final int REQUEST_CODE_SHARE_HY = 9;

    public static ShareUtil getInstance(){
       if(instance==null)
       {
           instance = new ShareUtil();
       }
       return instance;
    }

    /**
     * 微信登录
     */
    public void wxLogin(Activity activity) {
        IWXAPI WXapi;
        // Passing true turns on the SDK's signature check for this app id.
        WXapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";//应用授权作用域如获取用户个人信息则填写snsapi_userinfo
        // A fresh random state is used for each auth request, and WeChat returns it with the auth
        // response.
        req.state = UUID.randomUUID().toString();
        WXapi.sendReq(req);
    }


    /**
     * setLoading(true) is called when qqLogin starts. Each failure or redirect branch calls
     * setLoading(false), while the success branch calls onHxLogin and leaves loading to the
     * listener.
     */
    public interface IQQLoginListener {
        void setLoading(boolean b);
        void onHxLogin(UserInfo userInfo);
    }

    private Tencent tencent ;
    /**
     * Written by the first step of the QQ login chain and read by the later steps and by the
     * subscriber. They are needed there because the data flowing down the chain no longer carries
     * them. A newer login overwrites them.
     */
    private String __openid = "";
    private String __access_token = "";
    /**
     * Shared by shareToQQ and shareToQZone. Cancel and complete each show a toast, while errors
     * and warnings are ignored without any message.
     */
    private IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtils.showLong("分享已取消");
        }

        @Override
        public void onComplete(Object o) {
            ToastUtils.showLong("分享完成");
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onWarning(int i) {
        }
    };
    private ShareUtil() {
        // The application context is used, so the Tencent object does not hold any single
        // activity. Since it is set here, the null checks in the other methods normally fall
        // through.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
    }

    /**
     * Fragment form of the QQ login. It needs the fragment to be attached, because both the
     * context and the login host come from getActivity(). The listener receives the raw SDK
     * response.
     */
    public void qqLogin(Fragment activity, IUiListener mIUiListener) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getActivity().getApplicationContext());
        }
        tencent.login(activity.getActivity(), "get_simple_userinfo", mIUiListener);
    }


    public void qqLogin(Activity activity, IUiListener mIUiListener) {
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
        }
        tencent.login(activity, "get_simple_userinfo", mIUiListener);
    }


    /**
     * Takes the response from a QQ login listener and finishes the login against the backend. The
     * work runs on the io scheduler, and the results come back on the main thread.
     */
    public void qqLogin(Activity activity, Object response, IQQLoginListener listener) {
        listener.setLoading(true);


        // observeOn(Schedulers.io()) moves all three flatMap steps, including the network calls,
        // off the caller's thread.
        Observable.just(response).observeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<_QQLoginInfo>>() {
                    @Override
                    public ObservableSource<_QQLoginInfo> apply(Object obj) {
                        // Only JSONObject responses are used. If a key is missing, the
                        // JSONException is printed and the empty defaults stay, so the emptiness
                        // check below rejects the response.
                        if (obj instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) obj;
                            String openid = "";
                            String access_token = "";
                            try {
                                openid = jsonObject.getString("openid");
                                access_token = jsonObject.getString("access_token");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (StringUtils.isEmpty(openid) || StringUtils.isEmpty(access_token)) {
                                // A null returned from flatMap makes RxJava signal an error, and
                                // the subscriber's onError then shows its message and clears
                                // loading.
                                return null;
                            }
                            _QQLoginInfo qqLoginInfo = new _QQLoginInfo();
                            qqLoginInfo.setOpenid(openid);
                            qqLoginInfo.setAccess_token(access_token);
                            //记录openid 和 token
                            __openid = openid;
                            __access_token = access_token;

                            return Observable.just(qqLoginInfo);
                        }
                        return null;
                    }
                })
                .flatMap(new Function<_QQLoginInfo, ObservableSource<Result<ThirdInfo>>>() {
                    @Override
                    public ObservableSource<Result<ThirdInfo>> apply(_QQLoginInfo qqLoginInfo) {
                        String openid = qqLoginInfo.getOpenid();
                        String access_token = qqLoginInfo.getAccess_token();
                        // The consumer key is the same QQ app id given to Tencent.createInstance.
                        String oauth_consumer_key = "YOUR_QQ_APP_ID";
                        return App.getService().qq_info(openid , access_token , oauth_consumer_key);
                    }
                })
                .flatMap(new Function<Result<ThirdInfo>, ObservableSource<Result<UserInfo>>>() {
                    @Override
                    public ObservableSource<Result<UserInfo>> apply(Result<ThirdInfo> thirdInfoResult) {
                        // Only is_reg == 1 counts as registered and triggers qq_login with the
                        // saved credentials. Any other value builds a local result from the QQ id,
                        // name and head image.
                        if (thirdInfoResult.getData().getIs_reg() == 1) {  //已注册
                            return App.getService().qq_login(__openid , __access_token);
                        }
                        else
                        {   //未注册
                            UserInfo userInfo = new UserInfo();
                            userInfo.setQq_id(thirdInfoResult.getData().getId());
                            userInfo.setQq_name(thirdInfoResult.getData().getName());
                            userInfo.setHeadImg(thirdInfoResult.getData().getHead_image());
                            Result<UserInfo> result = new Result<>();
                            // Code 99 is set locally, not by the server. The subscriber checks it
                            // to send an unregistered QQ user to phone binding.
                            result.setCode(99);
                            result.setData(userInfo);
                            return Observable.just(result);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<UserInfo>>() {
                    @Override
                    public void onNext(Result<UserInfo> mResult) {
                        // Null data is checked first, so getFill_profile is never read on null,
                        // and in that case the server message is shown. Then code 99 goes to phone
                        // binding, fill_profile 0 goes to profile completion, and anything else
                        // goes to onHxLogin.
                        if (mResult.getData() == null) {
                            ToastUtils.showLong(mResult.getMsg());
                            listener.setLoading(false);
                        } else if (mResult.getCode() == 99) {
                            //未注册 前往绑定手机号
                            PhoneBindActivity.startAction(activity, __openid, __access_token,mResult.getData().getQq_id(),mResult.getData().getQq_name(),mResult.getData().getHeadImg(), false);
                            listener.setLoading(false);
                        } else if (mResult.getData().getFill_profile() == 0){
                            //已注册未填资料 去完善资料页面
                            PersonInfo2Activity.startAction(activity,mResult.getData());
                            listener.setLoading(false);
                        } else {
                            //已注册已填资料 去登录
                            listener.onHxLogin(mResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed DNS lookup gets a fixed network message, and any other error
                        // shows its own message text.
                        if (e instanceof UnknownHostException) {
                            ToastUtils.showLong("网络异常");
                        } else {
                            ToastUtils.showLong(e.getMessage());
                        }
                        listener.setLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    /**
     * 分享 QQ
     */
    public void shareToQQ(String targetUrl, String title, String summary, String imageUrl, Activity activity) {
        // The bundle keys are the ones the Tencent shareToQQ call reads for a web page share.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("cflag", "其它附加功能");
        // The SDK call is deferred to ThreadManager's main handler whatever thread called this
        // method. The Tencent object is recreated there if it is null.
        ThreadManager.getMainHandler().post(() -> {
            if (tencent == null) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
            }
            tencent.shareToQQ(activity, bundle, qZoneShareListener);
        });
    }

    /**
     * 分享 QQ 空间
     */
    public void shareToQZone(String targetUrl, String title, String summary, String imageUrl, Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        // The QZone API takes imageUrl as a list, so the single URL is wrapped in a one-element
        // list. Unlike shareToQQ, no cflag is set.
        ArrayList<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        bundle.putStringArrayList("imageUrl", imageUrlList);

        ThreadManager.getMainHandler().post(() -> {
            if (tencent == null) {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getApp().getApplicationContext());
            }
            tencent.shareToQzone(activity, bundle, qZoneShareListener);
        });
    }

    /**
     * 微信分享
     */
    public void wx_share(String url, String imageUrl, int type, String title, String description, Activity activity) {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Glide starts loading a 50×50 drawable right away, and submit returns a future. The small
        // size keeps the JPEG thumbnail bytes small.
        FutureTarget<Drawable> submit = GlideApp.with(activity)
                .load(imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .submit(50, 50);


        // Runs on a new thread because FutureTarget.get blocks until the image arrives.
        new Thread(() -> {

            try {
                // Waits at most 5 seconds. A timeout, a load failure or a bitmap error all fall
                // into the catch, which uses the launcher icon instead.
                Bitmap bitmap = drawableToBitmap(submit.get(5, TimeUnit.SECONDS));

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The JPEG is written at quality 100, so the thumbnail size depends mostly on the
                // 50×50 request.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bytes = bos.toByteArray();
                msg.thumbData = bytes;

            } catch (Exception e) {
                Bitmap bitmap = drawableToBitmap(activity.getResources().getDrawable(R.mipmap.ic_launcher));

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bytes = bos.toByteArray();
                msg.thumbData = bytes;
            }


            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = UUID.randomUUID().toString();
            req.message = msg;
            // The scene comes straight from the caller's type, so the caller picks the WeChat
            // destination using the SendMessageToWX.Req scene values.
            req.scene = type;

            IWXAPI WXapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);    //与在开放平台中申请到的APP ID相同
            // The app is registered with WeChat before sendReq, on every share.
            WXapi.registerApp("YOUR_WX_APP_ID");

            // Only the send itself is posted back to the UI thread. The thumbnail is already set
            // on msg by this point.
            activity.runOnUiThread(() -> WXapi.sendReq(req));

        }).start();



    }

    /***
     * 将Drawable转化为Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. A drawable without one reports a
        // non-positive size, and createBitmap then throws.
        int width = drawable.getIntrinsicWidth();   //获取drawable的宽
        int height = drawable.getIntrinsicHeight(); //获取drawable的高
        // Non-opaque drawables use ARGB_8888 to keep alpha, and opaque ones use RGB_565. For
        // example, at 50×50 that is 10,000 bytes against 5,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width,height,config);    //创建对应的bitmap
        Canvas canvas = new Canvas(bitmap);         //创建画布
        // The bounds must be set before draw, or the drawable paints into whatever bounds it had
        // before rather than the full bitmap.
        drawable.setBounds(0,0,width,height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the share data for a post and shows the share popup. The same ShareHaonan is returned
     * so the caller can keep it, for example while a friend-picker result is pending.
     */
    public ShareHaonan showPostSharePop(Fragment activity, PostHaonan item) {

        String imgs = item.getImgs();
        // Only the first of a comma-separated image list is shared. For example, "a.jpg,b.jpg"
        // becomes "a.jpg", and a string with no comma stays as it is.
        if(!StringUtils.isEmpty(imgs))
        {
            try {
                String[] split = imgs.split(",");
                imgs = split[0];
            }catch (Exception e)
            {

            }

        }


        ShareHaonan currentShareInfo = new ShareHaonan(
                // pid
                item.getId(),
                //uid
                item.getUser_id(),
                // 内容
                item.getContent(),
                // 图片
                imgs,
                item.getName(),
                item.getTopic()==null || item.getTopic().size()==0?"":item.getTopic().get(0).getTopic_title(),item.getLogo() );

        // Each popup action below closes the popup after it starts its flow.
        ZfPopup shareWxPopup = new ZfPopup(activity.getContext(),currentShareInfo);
        shareWxPopup.setiOp(new ZfPopup.IOp() {
            @Override
            public void hy(String username, String userAvatarURL, String userNickName) {
                // Opens the friend picker for a result with REQUEST_CODE_SHARE_HY, passing on the
                // username, avatar and nickname the popup supplies.
                SelectedFriendActivity.startAction(activity,username,REQUEST_CODE_SHARE_HY,userAvatarURL,userNickName);
                shareWxPopup.dismiss();
            }

            @Override
            public void zf(ShareHaonan shareInfo) {



                //转发至合喃动态页面
                PictureSelector.create(activity.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)  // 每行显示个数
                        .selectionMode(2)  // 多选
                        .previewImage(true)
                        .previewVideo(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")


                        .isZoomAnim(true) // 图片列表点击 缩放效果


                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩

                            .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义


                        .hideBottomControls(true)// 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片

                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false

                        .openClickSound(false)// 是否开启点击声音

                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .videoMaxSecond(30)
                        .recordVideoSecond(30)
                        .shareHaonan(shareInfo)
                        .forResult(188);//结果回调onActivityResult code



                // The picker is opened for result code 188 with the share info attached, allowing
                // 1 to 9 images.
                shareWxPopup.dismiss();
            }

            @Override
            public void wx_share(int type, String url, String imageUrl,String title, String description) {
                ShareUtil.getInstance().wx_share(url,imageUrl ,type, title ,description,activity.getActivity());
                // The share is reported to the server as soon as WeChat is launched, whether or
                // not the user finishes sending.
                justPostShareCall(currentShareInfo.getPost_id());
                shareWxPopup.dismiss();
            }

            @Override
            public void shareToQQ(String url, String title, String description, String imageUrl) {
                ShareUtil.getInstance().shareToQQ(url,title ,description ,imageUrl,activity.getActivity());
                // As with WeChat, the share is reported right after the QQ share is started.
                justPostShareCall(currentShareInfo.getPost_id());
                shareWxPopup.dismiss();
            }
        });

        // moveUpToKeyboard(false) keeps the popup in place when the soft keyboard opens.
        new XPopup.Builder(activity.getContext())
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .asCustom(shareWxPopup)
                .show();
        return currentShareInfo;
    }


    /**
     * Tells the server a post was shared and ignores the outcome. All three callbacks are empty,
     * so errors are dropped without any message.
     */
    public void justPostShareCall(String post_id) {
        App.getService()
                .share_success(post_id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new DefaultObserver<Result<Object>>() {
            @Override
            public void onNext(Result<Object> result) {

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
     * Shows the invite popup. The invite code is appended directly to the popup's URL, so a URL
     * ending in "c=" with code "AB12" becomes one ending in "c=AB12". No share-success call is
     * made here.
     */
    public void showUserInvitePop(Fragment activity,String code) {


        InvitePopup shareWxPopup = new InvitePopup(activity.getContext());
        shareWxPopup.setiOp(new InvitePopup.IOp() {
            @Override
            public void wx_share(int type, String url, String imageUrl,String title, String description) {
                ShareUtil.getInstance().wx_share(url+code,imageUrl ,type, title ,description,activity.getActivity());
                shareWxPopup.dismiss();
            }

            @Override
            public void shareToQQ(String url, String title, String description, String imageUrl) {
                // The QQ branch dismisses the popup before starting the share, while the WeChat
                // branch dismisses it afterwards.
                shareWxPopup.dismiss();
                ShareUtil.getInstance().shareToQQ(url+code,title ,description ,imageUrl,activity.getActivity());
            }
        });

        new XPopup.Builder(activity.getContext())
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .asCustom(shareWxPopup)
                .show();
    }
    /**
     * conversationId is both the chat recipient and the userId attribute. If building the push
     * extension JSON fails, the message is still sent without it.
     */
    public void sendHxMessage(String shareContent, String shareToOtherNickName, String shareToOtherHeaderImage, String username, String headImageUrl, String conversationTitle, String conversationId) {

        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(shareContent, conversationId);
        try {
            JSONObject extObject = new JSONObject();
            extObject.put("extern", "privateType");
            message.setAttribute("em_apns_ext", extObject);
        } catch (Exception e1) {

        }

        message.setAttribute("userId", conversationId);
        message.setAttribute("otherNickName", shareToOtherNickName);
        message.setAttribute("otherHeaderImage", shareToOtherHeaderImage);

        message.setAttribute("username", username);
        message.setAttribute("headImageUrl", headImageUrl);

        message.setAttribute("conversationTitle", conversationTitle);
        message.setAttribute("conversationId", conversationId);

        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    /**
     * Builds a post-share chat message from the Intent extras. im_id serves as both the recipient
     * and the conversation id, and title serves as both the nickname and the conversation title.
     */
    public void sendHxMessage(Intent data) {
        String shareContent = data.getStringExtra("share_intro");
        String shareId = data.getStringExtra("im_id");
        String shareToOtherNickName = data.getStringExtra("title");
        String shareToOtherHeaderImage = data.getStringExtra("head_img");
        // The sender's username and head image come from the stored user info, so a logged-in user
        // must be saved before this is called.
        String imId = UserShared.with().getUserInfo().getUsername();
        String id = UserShared.with().getUserInfo().getHeadImg();
        String conversationTitle = data.getStringExtra("title");
        String conversationId = data.getStringExtra("im_id");
        String extra_share_id = data.getStringExtra("post_id");
        String extra_share_image = data.getStringExtra("share_res");

        // 创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(shareContent, shareId);
        try {
            JSONObject extObject = new JSONObject();
            extObject.put("extern", "privateType");
            message.setAttribute("em_apns_ext", extObject);
        } catch (Exception e1) {

        }

        message.setAttribute("userId", shareId);
        // Marks the message as a post share and carries the post id and shared image, which the
        // chat side can read back.
        message.setAttribute("is_share", true);
        message.setAttribute("extra_share_id", extra_share_id);
        message.setAttribute("extra_share_image", extra_share_image);

        message.setAttribute("otherNickName", shareToOtherNickName);
        message.setAttribute("otherHeaderImage", shareToOtherHeaderImage);

        message.setAttribute("username", imId);
        message.setAttribute("headImageUrl", id);

        message.setAttribute("conversationTitle", conversationTitle);
        message.setAttribute("conversationId", conversationId);

        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // The post share is reported to the server after sendMessage is called, using the post_id
        // extra.
        justPostShareCall(extra_share_id);
    }

    /**
     * 判断微信是否安装
     */
    public boolean isWeixinAvilible(Context mContext) {
        final PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
        // Scans every installed package for WeChat's package name and stops at the first match. A
        // null list returns false.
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
     * 判断 qq 是否可用
     */
    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Same scan as isWeixinAvilible, looking for QQ's package name.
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


    public void gotoMainPage(Activity contest, int type) {
        // A rapid second tap is dropped before any page opens.
        if (DoubleUtils.isFastDoubleClick()) {
            // 双击事件的处理
            return;
        }
        // Types 1, 2 and 3 open the user agreement, privacy policy and help pages, and any other
        // value does nothing.
        switch (type) {
            case 1:
                BridgeX5WebActivity.startAction(contest, URLConstant.BASE_URL_WEB_AGREEMENT, "用户协议");
                break;
            case 2:
                BridgeX5WebActivity.startAction(contest, URLConstant.BASE_URL_WEB_PRIVACY, "隐私协议");
                break;
            case 3:
                BridgeX5WebActivity.startAction(contest, URLConstant.BASE_URL_WEB_HELP, "帮助");
                break;
        }
    }


}
