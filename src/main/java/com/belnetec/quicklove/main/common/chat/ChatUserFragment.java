/*
 * A chat screen that builds on EaseChatFragment for one-to-one and group conversations.
 * onActivityCreated copies the launch arguments into fields. onConversationInit stores them on the
 * conversation as a JSON ext field, and the helper installed in setUpView reads that field back to
 * stamp attributes on each outgoing message. A membership request decides whether the daily chat
 * count is checked; if the count is too high, isChatEnable goes false and sendMessage shows a
 * popup instead of sending. The fragment also picks media with PictureSelector, scrolls to a
 * message id passed from a notification, and pushes each lifecycle callback into a BehaviorSubject
 * so RxLifecycle streams can bind to it.
 */
package com.belnetec.quicklove.main.common.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belnetec.erp.im_easeui.runtimepermission.PermissionsManager;
import com.belnetec.erp.im_easeui.runtimepermission.PermissionsResultAction;
import com.belnetec.erp.im_easeui.ui.EaseChatFragment;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.belnetec.erp.im_easeui.widget.presenter.CustomChatRowShareProvider;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.EMConversationExt;
import com.belnetec.quicklove.data.bean.haonan.IdHaonan;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.main.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.main.common.baidulocal.BaiduMapNavActivity;
import com.belnetec.quicklove.main.common.baidulocal.LocationActivity;
import com.belnetec.quicklove.main.common.member.MemberActivity;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreActivity;
import com.belnetec.quicklove.util.AppStringUtil;
import com.belnetec.quicklove.util.DialogHelper;
import com.belnetec.quicklove.util.StatusBarUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.xpopup.CountChatPopup;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class ChatUserFragment extends EaseChatFragment implements LifecycleProvider<FragmentEvent> {
    static final int ITEM_TAKE_PICTURE = 1;
    static final int ITEM_PICTURE = 2;
    static final int ITEM_LOCATION = 3;
    static final int ITEM_VIDEO = 4;

    /**
     * itemStrings, itemdrawables and itemIds are parallel arrays: index i of each describes one
     * extend-menu entry, so all three must keep the same length and order.
     */
    private int[] itemStrings = {R.string.attach_picture, R.string.attach_video, R.string.attach_location};
    private int[] itemdrawables = {R.drawable.hd_chat_send_image, R.drawable.hd_chat_send_video,
            R.drawable.hd_chat_send_local};
    private int[] itemIds = {ITEM_PICTURE, ITEM_VIDEO, ITEM_LOCATION};

    private String otherHeaderImage;
    private String otherNickName;
    private String title;
    private String headImageUrl;
    private String username;
    private String mMsgId;
    private String mLastedMsg;
    private Toolbar toolbar;
    private TextView tv_title;
    private String cid;
    private int vip;
    private long vip_end_time;
    /**
     * Set once the day's chat with cid has been written to the database, so later sends in the
     * same fragment instance do not write it again.
     */
    private boolean isSaveCheckMember = false;//判断是否添加会员聊天记录

    LoadingPopupView loadingPop;
    /**
     * Starts true and is only ever set to false, by countCheck. Once false, every sendMessage call
     * for this fragment shows the membership popup instead of sending.
     */
    private boolean isChatEnable = true;

    @Override
    protected void registerExtendMenuItem() {
        // The loop is bounded by itemStrings.length, so the other two arrays must be at least that
        // long or indexing throws.
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }

    }

    @Override
    protected void onConversationInit() {
        super.onConversationInit();
        // Packs the launch arguments into an EMConversationExt and stores it as JSON on the
        // conversation, replacing any earlier ext field. onSetMessageAttributes later parses this
        // same JSON, so both sides must stay in step with the fields of EMConversationExt.
        EMConversationExt extField = new EMConversationExt();
        extField.setHeadImageUrl(headImageUrl);
        extField.setUsername(username);
        extField.setOtherNickName(otherNickName);
        extField.setOtherHeaderImage(otherHeaderImage);
        extField.setTitle(title);
        extField.setVip(vip);
        extField.setVip_end_time(vip_end_time);
        conversation.setExtField(new Gson().toJson(extField, EMConversationExt.class));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // These arguments are read before super.onActivityCreated. setUpView and
        // onConversationInit both read these fields, so the fields must be set before either of
        // those methods runs.
        otherHeaderImage = getArguments().getString("otherHeaderImage");
        otherNickName = getArguments().getString("otherNickName");
        headImageUrl = getArguments().getString("headImageUrl");
        username = getArguments().getString("username");
        title = getArguments().getString("conversationTitle");
        cid = getArguments().getString("userId");
        // vip comes from the "result" int argument and vip_end_time from the "vipEndline" long.
        // Missing keys give 0, as Bundle's getInt and getLong default to 0.
        vip = getArguments().getInt("result");
        vip_end_time = getArguments().getLong("vipEndline");
        //从系统通知栏入口进到聊天页面需要的参数
        mMsgId = getArguments().getString("extra_message_id_goto");

        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), toolbar);
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            //根据软键盘高度的变化设置底部间距
            View rootView = getView();
            // The listener can fire after the view is gone; getView() then returns null and the
            // padding step is skipped.
            if (rootView != null)
                rootView.setPadding(0, 0, 0, height);
        });

        //最后一条消息由自己发出时,记录当天与该用户的聊天
        setIReserveRes(() -> {
            // Only a conversation whose last message was sent by this user counts as a chat for
            // the day. The date key comes from server time, not device time, so it matches the key
            // countCheck reads.
            EMMessage lastMessage = EMClient.getInstance().chatManager().getConversation(toChatUsername).getLastMessage();
            if (lastMessage.direct() == EMMessage.Direct.SEND) {
                if (!isSaveCheckMember) {
                    String today = new DateTime(UserShared.with().getRealServerTime()).toString("yyyy-MM-dd");
                    HxDBManager.getInstance().saveUserVipChatAdd(today, cid);
                    isSaveCheckMember = true;
                }

                if (lastMessage.getBody() instanceof EMImageMessageBody || lastMessage.getBody() instanceof EMVideoMessageBody) {
                }
            }

        });

        //检查是否会员
        App.getService().get_my_vip("x").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(membershipStatusResult -> {
                    if (null != membershipStatusResult.getData()) {
                        // Result values 1 and 2 are treated as membership, and any other value
                        // runs countCheck. If data is null, or the request fails and only the
                        // error is logged, countCheck never runs and isChatEnable stays true.
                        if (membershipStatusResult.getData().getResult() == 1 ||
                                membershipStatusResult.getData().getResult() == 2) {
                            //是会员
                        } else {
                            //不是会员
                            countCheck();

                        }
                    }
                }, throwable -> LogUtils.e(throwable));

    }

    /**
     * Decides once per screen whether a non-member may still chat today, keyed by the server-time
     * date and cid. The count is consulted only when getUserVipIn reports no entry for that pair.
     * Example: a count of 5 is greater than 4, so chatting is disabled; a count of 4 leaves it
     * enabled.
     */
    private void countCheck() {
        LogUtils.i("------>" + cid);
        String today = new DateTime(UserShared.with().getRealServerTime()).toString("yyyy-MM-dd");
        boolean dbIn = HxDBManager.getInstance().getUserVipIn(today, cid);

        if (!dbIn) {
            int count = HxDBManager.getInstance().getUserVipChatCount(today, cid);
            if (count > 4) {
                isChatEnable = false;//表示不可以聊天
            }
        }

    }

    /**
     * Builds a modal popup that back presses, outside taps and the keyboard cannot move or
     * dismiss. Choosing the membership option opens MemberActivity and finishes the host activity;
     * cancel only closes the popup.
     */
    private void showPopEnableChat() {
        new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(new CountChatPopup(getContext(), new CountChatPopup.OnCountChatListener() {
                    @Override
                    public void openMemberPage() {
                        MemberActivity.startAction(((Activity) getContext()));
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                }))
                .show();

    }

    @Override
    protected void setUpView() {
        // The helper is installed before super.setUpView is called. Its callbacks decide which
        // attributes outgoing messages carry and how clicks on avatars and bubbles are routed.
        setChatFragmentHelper(new EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                if (message == null) {
                    return;
                }
                // The ext field is the JSON written in onConversationInit. If it is empty or does
                // not parse, the message is left without any of the attributes below.
                String extField = conversation.getExtField();
                if (TextUtils.isEmpty(extField)) {
                    return;
                }

                EMConversationExt extFieldObj = null;
                try {
                    extFieldObj = new Gson().fromJson(extField, EMConversationExt.class);
                } catch (Exception e) {
                }
                if (extFieldObj == null) {
                    return;
                }

                try {
                    // 添加ext字段
                    JSONObject jsonObject = new JSONObject();
                    // Attaches a push-extension object with extern set to "privateType" under
                    // "em_apns_ext". A JSON error here is swallowed, and the remaining attributes
                    // are still set.
                    jsonObject.put("extern", "privateType");
                    message.setAttribute("em_apns_ext", jsonObject);
                } catch (Exception e) {
                }

                // The other party's image and nickname come from the stored ext field, while
                // username, headImageUrl, result and vipEndline describe the current user from
                // UserShared. These are the same keys onActivityCreated reads from its arguments.
                message.setAttribute("otherHeaderImage", extFieldObj.getOtherHeaderImage());
                message.setAttribute("otherNickName", extFieldObj.getOtherNickName());

                message.setAttribute("username", UserShared.with().getUserInfo().getUsername());
                message.setAttribute("headImageUrl", UserShared.with().getUserInfo().getHeadImg());
                message.setAttribute("conversationTitle", extFieldObj.getTitle());//聊天对象
                message.setAttribute("conversationId", conversation.conversationId());

                message.setAttribute("result", UserShared.with().getUserInfo().getVip());
                message.setAttribute("vipEndline", UserShared.with().getUserInfo().getVip_endline());
            }

            @Override
            public void onEnterToChatDetails() {
            }

            @Override
            public void onAvatarClick(String userId) {
                // An empty userId shows the toast without any network call. A fast repeat tap is
                // dropped before the loading popup is created, so only one request and one popup
                // exist per tap.
                if (StringUtils.isEmpty(userId)) {
                    ToastUtils.showLong("无法查看用户资料");
                    return;
                }

                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                loadingPop = createLoadingPop();
                loadingPop.show();

                //从环信id查询好男id
                App.getApp().getAppComponent().httpMethods().getCommonService()
                        .get_id_chat(userId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DefaultObserver<Result<IdHaonan>>() {
                            @Override
                            public void onNext(Result<IdHaonan> idHaonanResult) {
                                if (idHaonanResult.getData() != null) {
                                    InfoDetailActivity.startAction(getActivity(), idHaonanResult.getData().getId());
                                } else {
                                    ToastUtils.showLong("无法查看用户资料");
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showLong("无法查看用户资料");
                                loadingPop.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                loadingPop.dismiss();
                            }
                        });
            }

            @Override
            public void onAvatarLongClick(String username) {
                inputAtUsername(username);
            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return false;
                }

                //点击消息的回调
                try {
                    // A message flagged "is_share" opens PostDetailActivity with its
                    // "extra_share_id". Otherwise only LOCATION messages are handled, opening the
                    // navigation screen with the body's coordinates and address, which is passed
                    // for both of the last two arguments. The method returns false on every path,
                    // including the HyphenateException path that shows the toast.
                    boolean isShare = message.getBooleanAttribute("is_share", false);
                    if (isShare) {
                        PostDetailActivity.startAction(getActivity(), message.getStringAttribute("extra_share_id"));
                    } else {
                        if (message.getType() == EMMessage.Type.LOCATION) {
                            EMLocationMessageBody messageBody = (EMLocationMessageBody) message.getBody();
                            BaiduMapNavActivity.startAction(getActivity(), messageBody.getLongitude(), messageBody.getLatitude(),
                                    messageBody.getAddress(), messageBody.getAddress()
                            );
                        } else {
                            return false;
                        }

                    }
                } catch (HyphenateException e) {
                    ToastUtils.showLong("分享数据异常");
                }

                return false;
            }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return new CustomChatRowShareProvider();
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {
                //长按消息的回调

            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                //扩展输入栏item点击
                return false;
            }

            @Override
            public void onBlacklist(boolean inBlackList) {
                //黑名单改变回调
                getActivity().runOnUiThread(() -> {
                    layout_alert_kicked_off.setVisibility(inBlackList ? View.VISIBLE : View.GONE);

                    if (inBlackList) {
                        tv_error_msg.setText("您已被该用户拉入黑名单了");
                    }

                });

            }
        });

        super.setUpView();
        // The toolbar is looked up after super.setUpView, because getView() must already hold the
        // inflated layout. setHasOptionsMenu makes the framework call onCreateOptionsMenu for it.
        toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");//设置默认Title不显示

        // Hides the soft keyboard before leaving, so it does not stay open over the previous
        // screen.
        toolbar.setNavigationOnClickListener(view -> {
            hideSoftKeyboard();
            onBackPressed();
        });

        //toolbar右键点击事件
        toolbar.setOnMenuItemClickListener(item -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return false;
            }

            int itemId = item.getItemId();
            if (itemId == R.id.action_more) {  //更多
                // The "more" item opens ChatMoreActivity only when chatType is 1; for any other
                // chatType the tap does nothing. The listener returns false in every case.
                if (chatType == 1) {
                    ChatMoreActivity.startAction(getActivity(),
                            otherNickName,
                            otherHeaderImage,
                            getArguments().getString("userId")
                    );
                }

            }
            return false;
        });

        tv_title = getView().findViewById(R.id.tv_toolbar_title);
        AppStringUtil.textViewMedium(tv_title);
        // With chatType 2 the toolbar shows the conversation title; otherwise it shows the other
        // user's nickname. An empty value leaves the title text as it is.
        if (chatType == 2) {
            if (!TextUtils.isEmpty(title)) {
                setTitleName(title);
            }
        } else {
            if (!TextUtils.isEmpty(otherNickName)) {
                setTitleName(otherNickName);
            }
        }

        // These two views back the blacklist alert shown by onBlacklist.
        layout_alert_kicked_off = getView().findViewById(R.id.layout_alert_kicked_off);
        tv_error_msg = getView().findViewById(R.id.tv_error_msg);

        //加载时申请必要的权限
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {

            }
        });

        //跳转到指定的消息
        if (!StringUtils.isEmpty(mMsgId)) {
            seekToMes(mMsgId);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu before inflating, so only the items from menu_chat_user
        // remain.
        menu.clear();
        inflater.inflate(R.menu.menu_chat_user, menu);
    }

    /**
     * Opens a single-image gallery with compression on. Its result returns with request code 188,
     * which onActivityResult matches.
     */
    @Override
    protected void selectPicFromLocal() {
        // 进入相册 以下是例子：用不到的api可以不写
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.JPEG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义拍照保存路径,可不填
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first for every request code; the switch below adds handling only for 188.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 188:
                if (resultCode == Activity.RESULT_OK) {

                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Path precedence is compressed over cropped over original. Example: an item
                    // that is both cropped and compressed is sent from its compress path. Each
                    // selected item becomes its own image message.
                    for (LocalMedia media : selectList) {
                        LogUtils.i("图片选择结果回调: " + media.getPath());
                        String path = media.getPath();
                        if (media.isCut()) {
                            LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());//是否裁剪后的图片路径
                            path = media.getCutPath();
                        }
                        if (media.isCompressed()) {
                            LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());//是否压缩后的图片路径
                            path = media.getCompressPath();
                        }
                        sendImageMessage(path);
                    }
                }

                break;

        }

    }

    @Override
    protected void selectVideoFromLocal() {
        // 进入相册 以下是例子：用不到的api可以不写
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.JPEG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/LuckyCarefreeImagePath")// 自定义拍照保存路径,可不填
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .videoQuality(1)// 视频录制质量 0 or 1
                .forResult(104);//结果回调onActivityResult code
    }


    /**
     * 获取设置的图片
     */
    @Override
    public ArrayList<String> getMultipleSelectorImage(Intent v) {
        // Uses the same compressed-over-cropped-over-original precedence as onActivityResult, but
        // returns the paths instead of sending them. An empty selection gives an empty list.
        ArrayList<String> selectList = new ArrayList<>();

        // 图片选择结果回调
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(v);

        for (LocalMedia media : localMedias) {
            LogUtils.i("图片选择结果回调: " + media.getPath());
            String path = media.getPath();
            if (media.isCut()) {
                LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());//是否裁剪后的图片路径
                path = media.getCutPath();
            }
            if (media.isCompressed()) {
                LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());//是否压缩后的图片路径
                path = media.getCompressPath();
            }
            selectList.add(path);
        }
        return selectList;
    }

    /**
     * Scrolls to msgID, loading older history from the database first if the message is not
     * already in memory.
     */
    private void seekToMes(String msgID) {
        //跳转到指定的msgID
        //查询是否已加载
        mMsgId = msgID;
        if (judgeIsContainAlreadyGet()) {
            return;
        }

        //如果这个消息不在列表中
        List<EMMessage> chatsAdded = conversation.searchMsgFromDB(System.currentTimeMillis(),
                conversation.getAllMsgCount(), EMConversation.EMSearchDirection.UP);
        int index = 0;
        for (int i = 0; i < chatsAdded.size(); i++) {
            if (TextUtils.equals(chatsAdded.get(i).getMsgId(), msgID)) {
                index = i;
                break;
            }
        }

        // Loads getAllMsgCount() - index - 1 more messages, starting from mLastedMsg, the id
        // recorded by the failed check above. Example: 50 messages with the target at index 10
        // requests 39. The second check then scrolls if the target is now loaded.
        conversation.loadMoreMsgFromDB(mLastedMsg, conversation.getAllMsgCount() - index - 1);

        judgeIsContainAlreadyGet();
    }

    /**
     * 返回true表明说已经包含了
     * 返回false说没有包含
     */
    private boolean judgeIsContainAlreadyGet() {
        // An empty mMsgId counts as "already contained", so seekToMes stops without touching the
        // database.
        if (StringUtils.isEmpty(mMsgId)) {
            return true;
        }
        //如果目标消息已经在列表中
        List<EMMessage> allMessages = conversation.getAllMessages();
        for (int i = 0; i < allMessages.size(); ++i) {
            //直接移动到指定位置
            if (TextUtils.equals(allMessages.get(i).getMsgId(), mMsgId)) {
                int finalI = i;
                // The selection is posted with a 200 ms delay instead of being applied at once.
                // finalI copies i because the lambda can only capture an effectively final
                // variable.
                listView.postDelayed(() -> {
                    listView.setSelection(finalI);
                }, 200);
                return true;
            }

        }

        if (!allMessages.isEmpty()) {
            // On a miss, the id of the last message in the loaded list is stored in mLastedMsg for
            // seekToMes to load from. With an empty list, mLastedMsg keeps its previous value.
            mLastedMsg = allMessages.get(allMessages.size() - 1).getMsgId();
        }
        return false;
    }

    final LoadingPopupView createLoadingPop() {
        // Each call builds a new loading popup. onAvatarClick keeps the latest one in loadingPop
        // so its observer can dismiss it.
        return new XPopup.Builder(getContext()).asLoading();
    }

    @Override
    protected void startLocation() {
        // Requests the location permission group, showing DialogHelper's rationale dialog when the
        // system asks for one. When granted, it opens LocationActivity. A permanent denial opens
        // the app-settings dialog, and a plain denial only shows a toast.
        PermissionUtils.permission("LOCATION")
                .rationale((activity, shouldRequest) ->
                        DialogHelper.showRationaleDialog(activity, shouldRequest)
                )
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        LogUtils.d(permissionsGranted);
                        checkPermissionPass();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                            return;
                        }
                        ToastManage.s(getContext(), "请打开定位权限");
                    }
                }).theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();

    }

    private void checkPermissionPass() {
        // Starts LocationActivity with request code 1; onActivityResult here does not match code
        // 1, so the result is passed only to super.
        startActivityForResult(new Intent(getActivity(), LocationActivity.class), 1);

    }

    public void setTitleName(String titleName) {
        tv_title.setText(titleName);
    }

    @CheckResult
    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events as a plain Observable, so callers cannot push their own events
        // into the subject.
        return lifecycleSubject.hide();
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the lifecycle event that mirrors the one current when it
        // was bound; for example, a stream bound after START completes at STOP.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation-side events are emitted after the super call. Teardown-side events (PAUSE
        // through DETACH) are emitted before it, so bound streams end before the base class tears
        // down.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);

    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);

    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound late still
     * knows the current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    View layout_alert_kicked_off;
    TextView tv_error_msg;

    @Override
    protected void sendMessage(EMMessage message) {
        // Every outgoing message of any type passes through here. While chatting is disabled, the
        // message is dropped and the membership popup is shown instead.
        if (!isChatEnable) {
            showPopEnableChat();
            return;
        }

        super.sendMessage(message);

    }
}
