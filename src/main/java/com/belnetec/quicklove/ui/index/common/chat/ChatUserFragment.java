/*
 * Runs a single or group chat screen on top of the base chat fragment, adding profile data, a
 * daily chat limit for non-members, a follow banner and media pickers. onActivityCreated copies
 * the arguments into fields. onConversationInit stores them as JSON in the conversation's ext
 * field, and the helper installed in setUpView reads that JSON back to stamp outgoing messages
 * with profile and push attributes. A membership lookup and a local count of today's chat partners
 * can clear isChatEnable, and sendMessage then shows a popup instead of sending. A BehaviorSubject
 * fed from every lifecycle callback lets Rx streams be bound to this fragment, and seekToMes loads
 * history until a requested message is in memory and then scrolls to it.
 */
package com.belnetec.quicklove.ui.index.common.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ClickUtils;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belnetec.erp.im_easeui.EaseConstant;
import com.belnetec.erp.im_easeui.runtimepermission.PermissionsManager;
import com.belnetec.erp.im_easeui.runtimepermission.PermissionsResultAction;
import com.belnetec.erp.im_easeui.ui.EaseChatFragment;
import com.belnetec.erp.im_easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.belnetec.erp.im_easeui.widget.presenter.CustomChatRowShareProvider;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.EMConversationExt;
import com.belnetec.quicklove.app.domain.b.IdHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.DialogHelper;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.postdetail.PostDetailActivity;
import com.belnetec.quicklove.ui.index.common.baidulocal.BaiduMapNavActivity;
import com.belnetec.quicklove.ui.index.common.member.MemberActivity;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreActivity;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页面
 */
public class ChatUserFragment extends EaseChatFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Ids handed to registerExtendMenuItem along with each extend-menu entry.
     */
    static final int ITEM_TAKE_PICTURE = 1;
    static final int ITEM_PICTURE = 2;
    static final int ITEM_LOCATION = 3;
    static final int ITEM_VIDEO = 4;

    /**
     * itemStrings, itemdrawables and itemIds are parallel arrays. Entry i of each describes one
     * extend-menu button, so all three must keep the same length and order, because
     * registerExtendMenuItem walks them by the length of itemStrings.
     */
    private int[] itemStrings = {R.string.attach_picture,  R.string.attach_video, R.string.attach_location};
    private int[] itemdrawables = { R.drawable.hd_chat_send_image, R.drawable.hd_chat_send_video,
            R.drawable.hd_chat_send_local};
    private int[] itemIds = { ITEM_PICTURE, ITEM_VIDEO, ITEM_LOCATION};
    /**
     * Replaced with a new popup on each gotoUserInfo call and dismissed by that call's observer.
     */
    private LoadingPopupView loadingPop;
    /**
     * Profile values copied from the fragment arguments in onActivityCreated. onConversationInit
     * saves them into the conversation ext field.
     */
    private String otherHeaderImage,otherNickName ,headImageUrl, username, title;
    /**
     * Chat id of the other party, read from the "userId" argument. The follow, profile and
     * daily-limit lookups all key on it.
     */
    String cid;
    private Toolbar toolbar;
    private TextView tv_title;
    /**
     * Id of a message to scroll to, taken from the "extra_message_id_goto" argument. seekToMes
     * overwrites it, and an empty value means there is nothing to seek.
     */
    private String mMsgId;
    /**
     * Id of the last message held in memory. judgeIsContainAlreadyGet records it when the target
     * is not found, and seekToMes uses it as the starting point for loading more from the
     * database.
     */
    private String mLastedMsg;

    /**
     * Banner views looked up in setUpView. The blacklist callback and the follow requests toggle
     * their visibility.
     */
    View layout_alert_kicked_off;
    TextView tv_error_msg;
    View v_follow;
    private View tv_btn_follow;

    /**
     * Membership level and end time from the "result" and "vipEndline" arguments. They are written
     * only into the conversation ext field.
     */
    private int vip;
    private long vip_end_time;

    /**
     * 注册聊天对话框菜单项
     */
    @Override
    protected void registerExtendMenuItem() {
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }


    /**
     * 创建布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setUpView later looks up the toolbar, title, alert and follow views by id, so this
        // layout must contain those ids.
        View view = inflater.inflate(R.layout.haonan_fragment_chat, container, false);
        return view;
    }

    /**
     * 添加自己的数据到conversation的扩展字段中
     */
    @Override
    protected void onConversationInit() {
        // The base initialisation runs first. The JSON set below replaces the conversation's ext
        // field, and onSetMessageAttributes parses it back.
        super.onConversationInit();
        EMConversationExt ext = new EMConversationExt();
        ext.setHeadImageUrl(headImageUrl);
        ext.setUsername(username);
        ext.setOtherNickName(otherNickName);
        ext.setOtherHeaderImage(otherHeaderImage);
        ext.setTitle(title);

        ext.setVip(vip);
        ext.setVip_end_time(vip_end_time);

        // Serialised with Gson so onSetMessageAttributes can rebuild the same EMConversationExt.
        // By Gson's default, null fields are left out of the JSON.
        conversation.setExtField(new Gson().toJson(ext, EMConversationExt.class));
    }


    /**
     * All arguments are read before the super call, so the fields are already set if base-class
     * hooks run from it. After that the method registers keyboard padding, the sent-message hook,
     * the membership check and the follow-status lookup.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        otherHeaderImage = getArguments().getString("otherHeaderImage");
        otherNickName = getArguments().getString("otherNickName");
        headImageUrl = getArguments().getString("headImageUrl");
        username = getArguments().getString("username");
        title = getArguments().getString("conversationTitle");
        cid = getArguments().getString("userId");
        vip = getArguments().getInt("result");
        vip_end_time = getArguments().getLong("vipEndline");

        mMsgId = getArguments().getString("extra_message_id_goto");
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPaddingSmart(getActivity(), toolbar);
        // Pads the root view's bottom by the reported keyboard height so the input bar sits above
        // the keyboard. A height of 0 removes the padding.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (getView() != null ) {
                    getView().setPadding(0, 0, 0, height);
                }

            }
        });

        // The hook reads the conversation's last message. When this user sent it, today's date and
        // cid are recorded once per fragment instance (guarded by isSaveCheckMember), which feeds
        // the per-day count used by countCheck.
        setIReserveRes(() -> {
            EMMessage lastMessage  = EMClient.getInstance().chatManager().getConversation(toChatUsername).getLastMessage();

            if (lastMessage.direct() == EMMessage.Direct.SEND) {
                //记录今天与该用户的聊天，用于会员聊天次数统计
                if (!isSaveCheckMember) {
                    // The date comes from server time formatted as yyyy-MM-dd, the same key
                    // countCheck queries, so both places must keep that format.
                    HxDBManager.getInstance().saveUserVipChatAdd(new DateTime(UserShared.with().getRealServerTime()).toString("yyyy-MM-dd"),cid);
                    isSaveCheckMember = true;
                }

                if (lastMessage.getBody() instanceof EMImageMessageBody) {
                }
                if (lastMessage.getBody() instanceof EMVideoMessageBody) {
                }



            }
        });


        //判断是否是Vip或者开通会员
        App.getService().get_my_vip("x").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
            // The daily limit is checked only when the membership result is neither 1 nor 2. Null
            // data skips the check, and errors are only logged, so chat stays enabled in those
            // cases.
            if (result.getData() != null &&
                    result.getData().getResult() != 1 && result.getData().getResult() != 2) {
                countCheck();
            }
        }, throwable -> LogUtils.e(throwable));



        // Maps the chat id to a user id, then asks whether that user is followed. An is_follow of
        // 0 shows the follow banner and any other value hides it. Errors are logged and leave the
        // banner as the layout set it.
        App.getService().get_id_chat(cid)
                .flatMap(result -> App.getService().is_follow(result.getData().getId()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
            if (result.getData() != null) {
                v_follow.setVisibility(result.getData().getIs_follow() == 0 ? View.VISIBLE : View.GONE);
            }
        }, throwable -> LogUtils.e(throwable));
    }

    /**
     * Disables sending only when today's stored count is above 4 and cid is not already recorded
     * for today. Example: count 5 and cid new gives 5 > 4, so isChatEnable becomes false. With
     * count 4, or with cid already recorded, chat stays open.
     */
    private void countCheck() {
        LogUtils.i("------>" +  cid);
        String date = new DateTime(UserShared.with().getRealServerTime()).toString("yyyy-MM-dd");
        if (!HxDBManager.getInstance().getUserVipIn(date,cid)) {
            if (HxDBManager.getInstance().getUserVipChatCount(date) > 4) {
                isChatEnable = false;
            }
        }
    }

    private void showPopEnableChat() {
        // The popup ignores back presses and outside touches, so it closes only through one of its
        // two callbacks.
        XPopup.Builder builder = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).moveUpToKeyboard(false);
        CountChatPopup countChatPopup = new CountChatPopup(getContext(), new CountChatPopup.Listener() {
            @Override
            public void onOpenMember() {
                // onOpenMember() opens the membership screen and finishes the host activity.
                // onClose() does nothing.
                MemberActivity.startAction((Activity) getContext());
                getActivity().finish();
            }

            @Override
            public void onClose() {
            }
        });
        builder.asCustom(countChatPopup).show();
    }


    /**
     * 设置属性，监听等等
     */
    @Override
    protected void setUpView() {
        // Installed before super.setUpView(), so the helper is already in place if the base setup
        // uses it.
        setChatFragmentHelper(new EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                if (message == null) {
                    return;
                }
                // Attributes are added only when the ext field holds parseable JSON. An empty ext
                // field, or a parse failure (the exception is swallowed and ext stays null),
                // leaves the message untouched.
                String extField = conversation.getExtField();
                if (TextUtils.isEmpty(extField)) return;

                EMConversationExt ext = null;
                try {
                    ext = new Gson().fromJson(extField, EMConversationExt.class);
                } catch (Exception e) { }
                if(ext == null) return;

                // The push extension carries this user's name, a fixed content text and a type
                // marker. A JSONException skips only this block, and the profile attributes below
                // are still set.
                JSONObject extObj = new JSONObject();
                try {
                    extObj.put("em_push_name", UserShared.with().getUserInfo().getUsername());
                    extObj.put("em_push_content", "您有一条信息～");
                    extObj.put("extern", "privateType");
                    message.setAttribute("em_apns_ext", extObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // These keys match the argument keys read in onActivityCreated. The other party's
                // fields come from the ext, while this user's own name, avatar and membership come
                // from UserShared.
                message.setAttribute("otherHeaderImage", ext.getOtherHeaderImage());
                message.setAttribute("otherNickName", ext.getOtherNickName());
                message.setAttribute("username", UserShared.with().getUserInfo().getUsername());
                message.setAttribute("headImageUrl", UserShared.with().getUserInfo().getHeadImg());
                message.setAttribute("conversationTitle", ext.getTitle());
                message.setAttribute("conversationId", conversation.conversationId());
                message.setAttribute("result", UserShared.with().getUserInfo().getVip());
                message.setAttribute("vipEndline", UserShared.with().getUserInfo().getVip_endline());


            }

            /**
             * 单聊--用户点击用户头像
             *
             * @param username 用户id
             */
            @Override
            public void onAvatarClick(String username) {
                gotoUserInfo(username);
            }

            /**
             * 用户在群聊中长按头像
             *
             * @param username 用户id
             */
            @Override
            public void onAvatarLongClick(String username) {
                inputAtUsername(username);
            }

            /**
             * 消息气泡框点击事件--点击消息跳转不同的详情页面
             *
             * @param message 消息
             * @return false
             */
            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                // A fast second tap is ignored. A shared post opens its detail page by
                // extra_share_id, and a missing attribute throws HyphenateException, which shows a
                // toast. A location message opens the navigation screen, passing the address as
                // both name and address.
                if (DoubleUtils.isFastDoubleClick()) return false;
                if (message.getBooleanAttribute("is_share", false)) {
                    try {
                        PostDetailActivity.startAction(getActivity(), message.getStringAttribute("extra_share_id"));
                    } catch (HyphenateException e) {
                        ToastUtils.showLong("分享数据异常");
                    }
                }else if (message.getType() == EMMessage.Type.LOCATION) {
                    EMLocationMessageBody locBody = (EMLocationMessageBody) message.getBody();
                    BaiduMapNavActivity.startAction(getActivity(), locBody.getLongitude(),  locBody.getLatitude(), locBody.getAddress(), locBody.getAddress());
                }

                return false;
            }

            @Override
            public void onBlacklist(final boolean isBlacklist) {
                // The view changes run through runOnUiThread. The error text is set only when the
                // alert is shown.
                getActivity().runOnUiThread(() -> {
                    layout_alert_kicked_off.setVisibility(isBlacklist ? View.VISIBLE : View.GONE);
                    if(isBlacklist) {
                        tv_error_msg.setText("您已被该用户拉入黑名单了");
                    }
                });
            }

            /**
             * 消息气泡框View的长按事件
             *
             * @param message 消息
             */
            @Override
            public void onMessageBubbleLongClick(EMMessage message) {

            }

            /**
             * 进入群聊(返回群聊详情信息)
             */
            @Override
            public void onEnterToChatDetails() { }

            /**
             * 用户点击扩展的点阵
             *
             * @param itemId 点阵的id
             * @param view   点阵的view
             * @return false
             */
            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }

            /**
             * 自定义的消息界面
             * @return EaseCustomChatRowProvider 子类
             */
            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return new CustomChatRowShareProvider();
            }

        });

        super.setUpView();


        // 设置工具栏
        toolbar = getView().findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // With setHasOptionsMenu, onCreateOptionsMenu inflates menu_chat_user. The empty action
        // bar title leaves the visible title to tv_title.
        setHasOptionsMenu(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");
        // Hides the keyboard before going back.
        toolbar.setNavigationOnClickListener(v -> {
            ChatUserFragment.this.hideSoftKeyboard();
            onBackPressed();
        });
        // The more item opens chat settings only in single chats, so group chats ignore it. Fast
        // repeated taps are dropped.
        toolbar.setOnMenuItemClickListener(item -> {
            if (DoubleUtils.isFastDoubleClick()) return false;
            if(item.getItemId()==R.id.action_more) {
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                    ChatMoreActivity.startAction(getActivity(),otherNickName,otherHeaderImage,getArguments().getString("userId"));
                }
            }
            return false;
        });
        tv_title =  getView().findViewById(R.id.tv_toolbar_title);
        tv_title.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                gotoUserInfo(cid);
            }
        });
        AppStringUtil.textViewMedium(tv_title);
        // Group chats show the conversation title and single chats show the other party's
        // nickname. An empty value leaves the layout's text.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            if (!TextUtils.isEmpty(title)) setTitleName(title);
        } else {
            if (!TextUtils.isEmpty(otherNickName)) setTitleName(otherNickName);
        }

        layout_alert_kicked_off =  getView().findViewById(R.id.layout_alert_kicked_off);
        tv_error_msg =  getView().findViewById(R.id.tv_error_msg);

        v_follow = getView().findViewById(R.id.layout_follow);
        tv_btn_follow = getView().findViewById(R.id.tv_btn_follow);
        // Resolves the chat id to a user id, then follows that user. The success code hides the
        // banner and any other code keeps it visible, while a request error only shows a toast.
        tv_btn_follow.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                App.getService().get_id_chat(cid)
                        .flatMap(result -> App.getService().followUser(result.getData().getId()))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
                    if (result.getCode() == GlobalVariable.REQUEST_CODE_SUCCEED) {
                        ToastUtils.showShort("关注成功");
                        v_follow.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort("关注失败～");
                        v_follow.setVisibility(View.VISIBLE);
                    }
                }, throwable -> ToastUtils.showShort("关注失败～"));
            }
        });


        // Asks for audio and storage permissions once the view is set up. Both callbacks are
        // empty, so the outcome is not acted on here.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(ChatUserFragment.this,
               new String[]{
                       Manifest.permission.RECORD_AUDIO,
                       Manifest.permission.WRITE_EXTERNAL_STORAGE,
               },
                new PermissionsResultAction() {
            @Override
            public void onGranted() { }

            @Override
            public void onDenied(String permission) { }
        });


        //定位到指定的消息
        if (!StringUtils.isEmpty(mMsgId)) {
            // Seeks only when a target message id came in the arguments.
            seekToMes(mMsgId);
        }
    }


    /**
     * An empty id shows a toast before the debounce check. Otherwise a loading popup covers the
     * request that maps the chat id to a user id and opens InfoDetailActivity. The popup is
     * dismissed in onComplete or onError, and null data shows a toast before completion.
     */
    final void gotoUserInfo(String cid) {
        if (StringUtils.isEmpty(cid)) {
            ToastUtils.showLong("无法查看用户资料");
            return;
        }

        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        loadingPop = createLoadingPop();
        loadingPop.show();
        App.getService().get_id_chat(cid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DefaultObserver<Result<IdHaonan>>() {
            @Override
            public void onNext(Result<IdHaonan> result) {
                if (result.getData() != null) {
                    InfoDetailActivity.startAction(getActivity(),result.getData().getId());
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


    /**
     * 头部菜单创建
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items already in the menu from being duplicated by the inflate.
        menu.clear();
        inflater.inflate(R.menu.menu_chat_user, menu);
    }


    /**
     * 从相册再次选择图片
     */
    @Override
    protected void selectPicFromLocal() {
        // Single-image gallery with a camera option, compression on and no crop. The result
        // returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(1)// 单选
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .forResult(188);
    }

    /**
     * 回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends one image message per picked item. The compressed path beats the cropped path,
        // which beats the original, because later checks overwrite path. Example: with isCut and
        // isCompressed both true, getCompressPath is used.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                for (LocalMedia media : selectList) {
                    LogUtils.i("图片选择结果回调: " + media.getPath());
                    String path = media.getPath();
                    if (media.isCut()) {
                        LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());
                        path = media.getCutPath();
                    }
                    if (media.isCompressed()) {
                        LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());
                        path = media.getCompressPath();
                    }

                    sendImageMessage(path);
                }
            }
        }
    }


    /**
     * Single-video picker with camera, previews and video quality 1, returning under request code
     * 104.
     */
    @Override
    protected void selectVideoFromLocal() {
        //选择视频
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/LuckyCarefreeImagePath")
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)
                .hideBottomControls(true)//是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .videoQuality(1)//视频录制质量 0 or 1
                .forResult(104);//结果回调onActivityResult code
    }


    //从选择结果中取出图片路径
    @Override
    public ArrayList<String> getMultipleSelectorImage(Intent data) {
        // Uses the same path priority as onActivityResult and returns one path per selected item,
        // in the order the picker returns them.
        ArrayList<String> list = new ArrayList<>();
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // 例如 LocalMedia 里面返回三种path
        // 1.media.getPath(); 为原图path
        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
        for (LocalMedia media : selectList) {
            LogUtils.i("图片选择结果回调: " + media.getPath());
            String path = media.getPath();
            if (media.isCut()) {
                LogUtils.i("图片选择结果回调(裁剪): " + media.getCutPath());
                path = media.getCutPath();
            }
            if (media.isCompressed()) {
                LogUtils.i("图片选择结果回调(压缩): " + media.getCompressPath());
                path = media.getCompressPath();
            }
            list.add(path);
        }

        return list;
    }

    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber, so a stream
     * bound late still sees the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @CheckResult
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes only an Observable, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the event that mirrors the one current when it was bound.
        // For example, a stream bound after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Start-up events are emitted after the super call, and teardown events before it, so bound
     * streams see teardown while the fragment is still intact.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }


    /**
     * Checks memory first. If the target is missing, it finds the target's position in the full
     * database history, loads that many messages past the last in-memory one, and then checks
     * again so it can scroll.
     */
    private void seekToMes(String msgId) {
        mMsgId = msgId;
        if (judgeIsContainAlreadyGet()) {
            return;
        }

        // Searches the whole conversation from now upward for the target's index. If the id is
        // absent, seekIndex stays 0.
        List<EMMessage> reusltError  = conversation.searchMsgFromDB(System.currentTimeMillis(), conversation.getAllMsgCount(), EMConversation.EMSearchDirection.UP);
        int seekIndex = 0;//目标消息的下标
        for (int i = 0; i < reusltError.size(); i++) {
            if (TextUtils.equals(reusltError.get(i).getMsgId(),msgId)) {
                seekIndex = i;
                break;
            }
        }

        // Example: with 50 messages and the target at index 10, this loads 50 - 10 - 1 = 39
        // messages starting from mLastedMsg.
        conversation.loadMoreMsgFromDB(mLastedMsg,conversation.getAllMsgCount() - seekIndex - 1);


         // The second check scrolls if the target is now loaded. Its return value is ignored.
         judgeIsContainAlreadyGet();
    }

    /**
     * 判断是否包含此消息
     */
    private boolean judgeIsContainAlreadyGet() {
        // An empty target counts as found, so seeking stops.
        if (StringUtils.isEmpty(mMsgId)) {
            return true;
        }

        List<EMMessage> messages = conversation.getAllMessages();
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getMsgId(),mMsgId)) {
                final int seekTo = i;
                // The selection is posted 200 ms later, after the list has had time to refresh.
                listView.postDelayed(() -> listView.setSelection(seekTo), 200);
                return true;
            }
        }

        if (!messages.isEmpty()) {
            // Records the last in-memory id as the load anchor. An empty list keeps the previous
            // value.
            mLastedMsg = messages.get(messages.size() - 1).getMsgId();
        }

        return false;
    }


    private LoadingPopupView createLoadingPop() {
        return new XPopup.Builder(getContext()).asLoading();
    }

    private void checkPermissionPass(){
        // Reached only after location permission is granted. It opens LocationActivity under
        // request code 1.
        startActivityForResult(new Intent(getActivity(), com.belnetec.quicklove.ui.index.common.baidulocal.LocationActivity.class), 1);
    }

    //获取位置
    @Override
    protected void startLocation() {
        // Requests the LOCATION group with a rationale dialog. A grant opens the location picker,
        // a permanent denial offers the app settings dialog, and any other denial shows a toast.
        // The permission screen is made full screen.
        PermissionUtils.permission("LOCATION").rationale((activity, shouldRequest) -> {
            DialogHelper.showRationaleDialog(activity,shouldRequest);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                LogUtils.d(granted);
                checkPermissionPass();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                if (!deniedForever.isEmpty()) {
                    DialogHelper.showOpenAppSettingDialog();
                    return;
                }

                ToastManage.s(getContext(),"请打开定位权限");
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    /**
     *  动态修改Title
     * @param Title
     */
    public void setTitleName(String Title){
        // Needs tv_title, which setUpView assigns, so it must not be called before setUpView.
        tv_title.setText(Title);
    }



    /**
     * isSaveCheckMember limits the daily record to once per instance. isChatEnable starts true,
     * countCheck can clear it, and sendMessage reads it.
     */
    private boolean isSaveCheckMember = false;
    private boolean isChatEnable = true;


    @Override
    protected void sendMessage(EMMessage message) {
        // While sending is disabled, the membership popup is shown and the message never reaches
        // the base send.
        if (!isChatEnable) {
            showPopEnableChat();
            return;
        }
        super.sendMessage(message);
    }

    /**
     * Lets callers lift or apply the limit from outside. A later countCheck can still clear it.
     */
    public void setChatEnable(boolean enable) {
        isChatEnable = enable;
    }
}
