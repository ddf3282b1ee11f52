/*
 * Edits a user's profile (photo, nickname, birthday, height, gender checkbox, intro), saves it,
 * then logs the user into the Hyphenate chat client. The arguments pick one of two modes. Fast
 * mode receives role, local image, birthday in seconds and name. Normal mode starts from a passed
 * UserInfo. initParameter reads the arguments before initView fills the views. On commit, any
 * local image is uploaded through ImageUtil and fileService, and uploadImageResult hands the URL
 * and field values to the presenter; save_profileResult then closes the chat database, switches
 * the helper's user name and logs in via opHx. The pickers, popups and reload all change the
 * shared fields birthday, height, localImg and userInfo.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.PickerUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.personinfo2.inject.DaggerPersonInfo2Component;
import com.belnetec.quicklove.ui.index.base.personinfo2.inject.PersonInfo2Module;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.xpopup.CreatePickerHeightPopup;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import javax.inject.Inject;

import org.joda.time.DateTime;

//第二版个人信息编辑
public class PersonInfo2Fragment extends BaseFragment<PersonInfo2Presenter> implements PersonInfo2Contract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_nikeName)
    TextView tv_nikeName;
    @BindView(R.id.cb111)
    CheckBox cb1;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.cb222)
    CheckBox cb2;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Supplied by the Dagger component built in ComponentInject; commit passes it to
     * ImageUtil.uploadImage.
     */
    @Inject
    FileService fileService;
    /**
     * When null or empty, commit skips the upload and sends userInfo's head image instead.
     */
    private String localImg;//本地图片路径
    private int cIndex = -1;//当前选中的checkbox
    /**
     * Birthday in milliseconds; 0 means not chosen, which the presenter rejects, and the birthday
     * picker then opens at 1995-01-01.
     */
    private long birthday = 0;
    /**
     * 0 means not chosen and the presenter rejects it; only the height popup sets it.
     */
    private int height = 0;//身高

    private boolean isFast;//是否快速身份信息
    /**
     * A role of 1 checks cb1; any other value checks cb2.
     */
    private int role;//快速身份完善时的保存角色
    private String name;
    /**
     * Holds the nickname being edited and, in normal mode, the head image; save_profileResult
     * later refills it, and opHx logs in with its sn and phone.
     */
    private UserInfo userInfo;

    // 快速身份信息完善初始化
    public static PersonInfo2Fragment newInstanceFast(int role, String localImg, long birthday, String name) {
        // Fast mode sets isFast to true. initParameter and reload treat the birthday here as
        // seconds and multiply it by 1000.
        Bundle args = new Bundle();
        PersonInfo2Fragment fragment = new PersonInfo2Fragment();
        args.putBoolean("isFast", true);
        args.putInt("role", role);
        args.putLong("birthday", birthday);
        args.putString("localImg", localImg);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    // 正常信息完善初始化
    public static PersonInfo2Fragment newInstance(UserInfo u) {
        Bundle args = new Bundle();
        PersonInfo2Fragment fragment = new PersonInfo2Fragment();
        // The UserInfo must be non-null, because initParameter calls its getters straight away.
        args.putParcelable("u", u);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParameter() {
        // A missing flag reads as false, so a fragment made by newInstance takes the normal
        // branch.
        isFast = getArguments().getBoolean("isFast", false);
        if (isFast) {//快速身份信息
            localImg = getArguments().getString("localImg", localImg);
            // Seconds to milliseconds, e.g. 1000 becomes 1000000; a missing value stays 0 and is
            // later rejected as unset.
            birthday = getArguments().getLong("birthday", 0) * 1000;
            role = getArguments().getInt("role", 0);
            name = getArguments().getString("name");
            // The new UserInfo carries only the name and no head image, so the photo has to come
            // from localImg.
            userInfo = new UserInfo();
            userInfo.setUsername(name);
        } else {

            userInfo = getArguments().getParcelable("u");
            // A non-empty qq_name becomes the nickname; otherwise nickname and head image are both
            // blanked, so a commit without a newly picked photo fails the presenter's head-image
            // check.
            if (!StringUtils.isEmpty(userInfo.getQq_name())) {
                userInfo.setUsername(userInfo.getQq_name());
            } else {
                userInfo.setUsername("");
                userInfo.setHeadImg("");
            }

        }


    }

    @Override
    protected void ComponentInject() {
        DaggerPersonInfo2Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .personInfo2Module(new PersonInfo2Module(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_edit_info_new2, container, false);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // This lets onCreateOptionsMenu add the done action. Because the toolbar was made the
        // action bar on the line above, getSupportActionBar below returns that toolbar's bar.
        setHasOptionsMenu(true);
        //去除工具条默认的标题
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        // The two boxes act as one choice: checking one unchecks the other through clearOtherCb,
        // and that uncheck fires the other listener with false, which does nothing, so there is no
        // loop.
        cb1.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                clearOtherCb(0);
                cIndex = 0;
            }
        });
        cb2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                clearOtherCb(1);
                cIndex = 1;
            }

        });
        if (isFast) {//快速注册，直接显示
            // Hiding the toolbar also hides the done action that onCreateOptionsMenu places on it.
            toolbar.setVisibility(View.GONE);
            GlideApp.with(getActivity()).load(localImg).circleCrop().into(iv_img);
            // The birthday is in milliseconds here, already converted from seconds in
            // initParameter.
            tv_birthday.setText(new DateTime(birthday).toString("yyyy年MM月dd日"));
            if (role == 1) {
                cb1.setChecked(true);
            } else {
                cb2.setChecked(true);
            }
        } else {//完善个人资料时：注册显示状态

            // Birthday, height and gender start unset in this mode, so the user must pick them
            // before the presenter's checks pass.
            tv_nikeName.setText(userInfo.getUsername());
            if (!StringUtils.isEmpty(userInfo.getHeadImg()))
                ImageUtil.loadImg(getContext(), userInfo.getHeadImg(), iv_img);
        }
    }

    /**
     * 重新加载本界面信息--直接加载
     */
    public void reload(int role, String localImg, long birthday, String name) {
        // Must run after the views are bound, since it writes to iv_img and the checkboxes. It
        // takes the birthday in seconds, like newInstanceFast, and stores it in milliseconds. It
        // replaces userInfo with one holding only name, so a nickname typed earlier is dropped.
        this.role = role;
        this.localImg = localImg;
        this.birthday = birthday * 1000;
        this.name = name;
        GlideApp.with(getActivity()).load(localImg).circleCrop().into(iv_img);
        tv_birthday.setText(new DateTime(birthday * 1000).toString("yyyy年MM月dd日"));
        if (this.role == 1) {
            cb1.setChecked(true);
        } else {
            cb2.setChecked(true);
        }
        userInfo = new UserInfo();
        userInfo.setUsername(name);
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitle() {
        return "个人信息";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases still fall through to super, so the returned value is whatever the
        // base class reports.
        switch (item.getItemId()) {
            case android.R.id.home:
                onNavigationBack();
                break;
            case R.id.action_done:
                commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void commit() {

        // The indicator stays on through the upload. It goes off here on upload failure, or in the
        // presenter on a failed check or when the save request finishes.
        setLoadingIndicator(true);
        // With no locally picked image there is no upload: the current head image, possibly empty
        // or null, is passed on and checked by the presenter.
        if (StringUtils.isEmpty(localImg))
            uploadImageResult(true, userInfo.getHeadImg());
        else //1.上传图片 2.注册用户信息
            ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void onUploadOk(String img) {
                    uploadImageResult(true, img);
                }

                @Override
                public void onUploadFail(String msg) {
                    // The failure text is passed on, but uploadImageResult ignores it and shows a
                    // fixed error toast.
                    uploadImageResult(false, msg);
                    setLoadingIndicator(false);
                }

                @Override
                public void progress(String p) {

                }

                @Override
                public void onFinish() {
                }
            });

    }

    @OnClick(R.id.tv_content)
    public void tv_content() {
        OnInputConfirmListener inputConfirmListener = new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                tv_content.setText(text);
            }
        };
        // Uses the longer overload: 5 lines and up to 1000 characters, prefilled with the current
        // intro. Confirming only updates the label, which uploadImageResult reads at save time.
        new XPopup.Builder(getContext())
                .asCustom(getInputConfirmPopupView("", "说一句介绍你自己", "", tv_content.getText().toString(), 5, 1000, inputConfirmListener, null))
                .show();
    }


    @OnClick({R.id.ll_nikeName, R.id.ll_birthday, R.id.ll_height})
    public void op(View view) {
        // Drops rapid repeat taps on top of the per-view debouncing in the bindings, so a popup is
        // not opened twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_nikeName:
                OnInputConfirmListener inputConfirmListener = new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        tv_nikeName.setText(text);
                        // The nickname that gets saved is the one in userInfo, not the label text.
                        userInfo.setUsername(text);
                    }
                };
                new XPopup.Builder(getContext())
                        .asCustom(getInputConfirmPopupView("", "请输入你的昵称", "", userInfo.getUsername(), inputConfirmListener, null))
                        .show();
                break;
            case R.id.ll_birthday:
                // With no birthday chosen, the picker opens at midnight on 1 January 1995 in the
                // default time zone; otherwise it opens at the stored value. The picked value is
                // stored as milliseconds.
                long birth = this.birthday == 0 ? new DateTime(1995, 1, 1, 0, 0).getMillis() : this.birthday;
                PickerUtils.getInstance()
                        .getBirthday(birth, getContext(), (timePickerView, birthday) -> {
                            this.birthday = birthday;
                            tv_birthday.setText(new DateTime(birthday).toString("yyyy年MM月dd日"));//1962年9月19日
                        }).show(getFragmentManager(), "ll_birthday");
                break;
            case R.id.ll_height:
                // Opens at 170; a chosen value such as 175 is stored in height and shown as 175cm.
                new XPopup.Builder(getContext())
                        .asCustom(new CreatePickerHeightPopup(getContext(),
                                height -> {
                                    this.height = height;
                                    tv_height.setText(height + "cm");
                                }, 170))
                        .show();
                break;
            default:

                break;

        }
    }

    /**
     * This shorter form keeps setInfo's 16-character limit and is used for the nickname.
     */
    private BasePopupView getInputConfirmPopupView(String title, String hint, String subTitle, String text, OnInputConfirmListener listener, OnCancelListener cancelListener) {
        CustomInputConfirmPopupView inputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(inputConfirmPopupView, title, hint, subTitle, text, listener, cancelListener);
        return inputConfirmPopupView;
    }

    /**
     * setMaxLength runs after setInfo, so maxLength replaces setInfo's limit of 16.
     */
    private BasePopupView getInputConfirmPopupView(String title, String hint, String subTitle, String text, int line, int maxLength, OnInputConfirmListener listener, OnCancelListener cancelListener) {
        CustomInputConfirmPopupView inputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(inputConfirmPopupView, title, hint, subTitle, text, listener, cancelListener);
        inputConfirmPopupView.setLine(line);
        inputConfirmPopupView.setMaxLength(maxLength);

        return inputConfirmPopupView;
    }

    /**
     * Shared setup for both overloads: title, hint, prefilled text, listeners, plain text input
     * and a 16-character limit.
     */
    private void setInfo(CustomInputConfirmPopupView inputConfirmPopupView, String title, String hint, String subTitle, String text, OnInputConfirmListener listener, OnCancelListener cancelListener) {
        inputConfirmPopupView.setTitleContent(title, hint, subTitle);
        inputConfirmPopupView.inputContent = text;
        inputConfirmPopupView.setListener(listener, cancelListener);
        inputConfirmPopupView.setMaxLength(16);
        inputConfirmPopupView.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * 清除其他的选择项
     */
    private void clearOtherCb(int cIndex) {
        // The listeners pass 0 when cb1 is checked and 1 when cb2 is checked, and each of those
        // cases unchecks the other box.
        switch (cIndex) {
            case 0:
                cb2.setChecked(false);
                break;
            case 1:
                cb1.setChecked(false);
                break;
            case 2:
                cb1.setChecked(false);
                break;
            case 3:
                cb1.setChecked(false);
                cb2.setChecked(false);
                break;
            default:

                break;

        }

    }

    @OnClick(R.id.add_img)
    public void add_img() {
        // The chosen picture comes back through onActivityResult.
        ImageUtil.startPictureSelector(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves localImg and the preview unchanged.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 188://图片选择返回
                    // The new local path replaces any earlier one and is uploaded on the next
                    // commit.
                    localImg = ImageUtil.getSingleSelectorImage(data);
                    ImageUtil.loadImg(getContext(), localImg, iv_img);
                    break;
            }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //加载menu文件到布局
        inflater.inflate(R.menu.menu_fragment_person2, menu);
    }

    /**
     * msg is the head-image URL on success and an error text on failure.
     */
    public void uploadImageResult(boolean success, String msg) {
        //如果上传图片失败，则提交失败
        if (success) {
            //获取性别
            int gender = cb2.isChecked() ? 2 : (cb1.isChecked() ? 1 : -1);
            // gender is 2 if cb2 is checked, else 1 if cb1 is checked, else -1, which the
            // presenter rejects; e.g. only cb1 checked gives 1. Weight and love are sent as 0.
            mPresenter.save_profile(msg, userInfo.getUsername(), birthday, height, gender, tv_content.getText().toString(), 0, 0);
        } else {
            ToastHaonanUtil.showError("上传图片异常");
        }

    }

    @Override
    public void save_profileResult(boolean success) {
        if (success) {
            //更改用户名，在登录前
            HxDBManager.getInstance().closeDB();
            HxNewHelper.getInstance().setCurrentUserName(userInfo.getSn());

            //重新获取用户，准备登录IM
            userInfo.setUsername(UserShared.with().getUserInfo().getUsername());
            // Reads back the name and head image the presenter just wrote to UserShared, so opHx
            // saves and pushes those values.
            userInfo.setHeadImg(UserShared.with().getUserInfo().getHeadImg());
            opHx(userInfo);
        } else {
            ToastHaonanUtil.showError("保存失败");
        }
    }

    //环信操作
    private void opHx(UserInfo userInfo) {
        // Logs in with sn, turned into a string, as the user name and phone as the password.
        EMClient.getInstance().login(userInfo.getSn() + "", userInfo.getPhone(), new EMCallBack() {
            @Override
            public void onSuccess() {//环信登录成功

                // Groups and conversations are loaded before the profile fetch and before the user
                // is saved locally.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // The token is copied in first so that UserShared.login stores it with the user.
                userInfo.setToken(UserShared.with().getToken());
                UserShared.with().login(userInfo);//保存登录用户
                EMClient.getInstance().pushManager().updatePushNickname(userInfo.getUsername());
                Activity activity = getActivity();
                // If the fragment is detached by now, the navigation is skipped but the chat login
                // stays in place.
                if (activity == null) return;
                // Posted to the UI thread because the callback is not assumed to run there. It
                // closes every activity except PersonInfo2Activity, starts the index screen, then
                // finishes this activity.
                activity.runOnUiThread(() -> {
                    ActivityUtils.finishOtherActivities(PersonInfo2Activity.class);//关闭其他页面
                    IndexHaoNanAppActivity.startAction(activity); //注册成功，进入应用
                    activity.finish();//关闭自身
                });

            }

            @Override
            public void onError(int i, String s) {
                showMsg("聊天系统登录失败");
                // The profile is already saved at this point; only the chat login is undone, and
                // the user stays on this screen.
                EMClient.getInstance().logout(true);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }

    @Override
    public void showMsg(String msg) {
        // Long toast, also used by the presenter for its check prompts.
        ToastUtils.showLong(msg);
    }
}
