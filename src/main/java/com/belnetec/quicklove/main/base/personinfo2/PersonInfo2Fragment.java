/*
 * Collects a new user's head image, nickname, birthday, height, gender and introduction, saves
 * them, and then logs into the chat system. Popups and pickers write the input into the fields
 * birthday, height, cIndex, localImg and the UserInfo u taken from the arguments. The done menu
 * item runs commit, which uploads a newly picked image if there is one and then calls
 * uploadImageResult; that method hands everything to the presenter's save_profile. On success the
 * presenter calls save_profileResult, which refreshes u from UserShared and calls opHx to log into
 * EMClient and open the index screen.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.FileService;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.main.base.personinfo2.inject.DaggerPersonInfo2Component;
import com.belnetec.quicklove.main.base.personinfo2.inject.PersonInfo2Module;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.HxNewHelper;
import com.belnetec.quicklove.util.ImageUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.haonan.PickerUtils;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.widget.xpopup.CreatePickerHeightPopup;
import com.belnetec.quicklove.widget.xpopup.CustomInputConfirmPopupView;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class PersonInfo2Fragment extends BaseFragment<PersonInfo2Presenter> implements PersonInfo2Contract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_nikeName)
    TextView tv_nikeName;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.cb111)
    CheckBox cb1;
    @BindView(R.id.cb222)
    CheckBox cb2;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Starts at -1 and becomes 0 when cb1 is checked or 1 when cb2 is checked; the listeners in
     * initView set it.
     */
    private int cIndex=-1;
    /**
     * Path of the image picked in onActivityResult. While it is empty, commit keeps the current
     * head image instead of uploading.
     */
    private String localImg;
    /**
     * Milliseconds since the epoch, as returned by the picker. 0 means not chosen: the picker then
     * opens on a default date and the presenter rejects the save.
     */
    private long birthday=0;
    /**
     * Height in centimetres from the height popup; 0 means not chosen and is rejected by the
     * presenter.
     */
    private int height=0;

    /**
     * Stores the user under the same "u" key that initParameter reads back from the arguments.
     */
    public static PersonInfo2Fragment newInstance(UserInfo u){
        Bundle bundle = new Bundle();
        PersonInfo2Fragment fragment = new PersonInfo2Fragment();
        bundle.putParcelable("u", u);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(){}

    @Inject
    FileService fileService;
    private UserInfo u;

    @Override
    protected void initParameter() {
        // Assumes newInstance supplied a UserInfo, because u is dereferenced on the next line.
        u = getArguments().getParcelable("u");
        // A non-empty QQ name becomes the suggested nickname. Otherwise the nickname and head
        // image are both blanked, so the user must supply them before save_profile accepts the
        // data.
        if(!StringUtils.isEmpty(u.getQq_name())){
            u.setUsername(u.getQq_name());
        }else{
            u.setUsername("");
            u.setHeadImg("");
        }
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component plus a module holding this fragment,
        // then injects mPresenter and fileService.
        DaggerPersonInfo2Component.builder()
                .appComponent(App.getApp().getAppComponent())
                .personInfo2Module(new PersonInfo2Module(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_haonan_edit_info_new2, container, false);
    }

    @Override
    protected void initView() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");
        tv_nikeName.setText(u.getUsername());
        // Skipped when initParameter blanked the head image, which leaves the layout's own
        // picture.
        if(!StringUtils.isEmpty(u.getHeadImg())){
            ImageUtil.loadImg(getContext(),u.getHeadImg(),iv_img);
        }

        // The two listeners make the checkboxes act as a radio pair: checking one unchecks the
        // other through clearOtherCb. Unchecking by hand does nothing here, so both can end up
        // unchecked, and uploadImageResult then sends gender -1.
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                clearOtherCb(0);
                cIndex=0;
            }
        });
        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                clearOtherCb(1);
                cIndex=1;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches still fall through to the superclass call, and its return value is what
        // the menu system sees.
        switch (item.getItemId()){
            case android.R.id.home:
                onNavigationBack();
                break;
            case R.id.action_done:
                commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns on the loading indicator, then feeds uploadImageResult either the current head image
     * or the newly uploaded path. The indicator is turned off by the presenter's validation or
     * onFinish, or here in onUploadFail.
     */
    private void commit(){
        setLoadingIndicator(true);
        if(StringUtils.isEmpty(localImg)){
            uploadImageResult(true,u.getHeadImg());
        }else{
            ImageUtil.uploadImage(localImg, fileService, new ImageUtil.OnUploadImage() {
                @Override
                public void progress(String msg) {

                }

                @Override
                public void onUploadOk(String imgPath) {
                    uploadImageResult(true,imgPath);
                }

                @Override
                public void onUploadFail(String errorMsg) {
                    // With success false, uploadImageResult ignores the message and shows its own
                    // error toast.
                    uploadImageResult(false,errorMsg);
                    setLoadingIndicator(false);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @OnClick(R.id.tv_content)
    public void tv_content(){
        // Opens the input popup preset with the current introduction, using the overload that
        // applies 5 lines and a 1000-character limit.
        new XPopup.Builder(getContext())
                .asCustom(getInputConfirmPopupView("","说一句介绍你自己","",
                        tv_content.getText().toString(), 5, 1000,
                        s -> tv_content.setText(s),
                        null))
                .show();
    }

    @OnClick({R.id.ll_nikeName, R.id.ll_birthday,R.id.ll_height})
    public void op(View view)
    {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_nikeName:
                // Confirmed text updates both the label and u, and uploadImageResult reads u when
                // saving. The limit is setInfo's 16 characters.
                new XPopup.Builder(getContext())
                        .asCustom(getInputConfirmPopupView("","请输入你的昵称","",
                                u.getUsername(),
                                (s) -> {
                                    tv_nikeName.setText(s);
                                    u.setUsername(s);
                                },
                                null))
                        .show();

                break;
            case R.id.ll_birthday:
                // Opens on 1 January 1995 when birthday is 0, and on the chosen date otherwise.
                // The result is kept in milliseconds and shown as year, month and day.
                PickerUtils.getInstance().getBirthday(birthday == 0 ? new DateTime(1995, 1, 1, 0,
                        0).getMillis() : birthday, getContext(), (timePickerView, millSecond) -> {
                    birthday = millSecond;
                    tv_birthday.setText(new DateTime(millSecond).toString("yyyy年MM月dd日"));
                }).show(getFragmentManager(), "ll_birthday");
                break;
            case R.id.ll_height:
                new XPopup.Builder(getContext())
                        .asCustom(new CreatePickerHeightPopup(getContext(), height -> {
                            this.height = height;
                            tv_height.setText(height + "cm");
                        },170))
                        .show();
                break;

        }
    }

    /**
     * Single-line variant: everything comes from setInfo, including its 16-character limit and
     * plain text input type.
     */
    private BasePopupView getInputConfirmPopupView(String title,String hintText,String subText,
                                                   String inputTxt,
                                                   OnInputConfirmListener confirmListener,
                                                   OnCancelListener cancelListener){
        CustomInputConfirmPopupView inputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(inputConfirmPopupView,title,hintText,subText,inputTxt,confirmListener,cancelListener);
        return inputConfirmPopupView;
    }

    /**
     * Calls setInfo first and then sets the line count and limit, so MaxLength replaces setInfo's
     * 16. Reversing the order would reset the limit to 16.
     */
    private BasePopupView getInputConfirmPopupView(String title,String hintText,String subText,
                                                   String inputTxt,int line,int MaxLength,
                                                   OnInputConfirmListener confirmListener,
                                                   OnCancelListener cancelListener){
        CustomInputConfirmPopupView inputConfirmPopupView = new CustomInputConfirmPopupView(getContext());
        setInfo(inputConfirmPopupView,title,hintText,subText,inputTxt,confirmListener,cancelListener);
        inputConfirmPopupView.setLine(line);
        inputConfirmPopupView.setMaxLength(MaxLength);
        return inputConfirmPopupView;
    }
    /**
     * Shared setup for both overloads: title, hint and sub text, preset input, confirm and cancel
     * listeners, a 16-character limit and the text input type.
     */
    private void setInfo(CustomInputConfirmPopupView inputConfirmPopupView,String title,String hintText
            ,String subText,
            String inputTxt,OnInputConfirmListener confirmListener,OnCancelListener cancelListener){
        inputConfirmPopupView.setTitleContent(title,hintText,subText);
        inputConfirmPopupView.inputContent=inputTxt;
        inputConfirmPopupView.setListener(confirmListener,cancelListener);
        inputConfirmPopupView.setMaxLength(16);
        inputConfirmPopupView.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    /**
     * The listeners pass 0 or 1: 0 unchecks cb2 and 1 unchecks cb1. Unchecking fires the other
     * listener with isChecked false, which does nothing, so the calls do not loop.
     */
    private void clearOtherCb(int cIndex){
        switch (cIndex){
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
        }
    }

    @OnClick(R.id.add_img)
    public void add_img(){
        ImageUtil.startPictureSelector(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK reply is handled. The picked path replaces localImg, so the next commit
        // uploads it, and is previewed in iv_img. A cancelled pick keeps the previous localImg.
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    // request code of the picture selector
                    case 188:
                        localImg = ImageUtil.getSingleSelectorImage(intent);
                        ImageUtil.loadImg(getContext(),localImg,iv_img);
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_person2, menu);
    }

    /**
     * Maps the checkboxes to gender: cb2 gives 2, otherwise cb1 gives 1, otherwise -1, which
     * save_profile rejects. The introduction comes from tv_content, and the last two arguments are
     * always 0.
     */
    public void uploadImageResult(boolean success, String imgPath) {
        if(success){
            int gender = -1;
            if(cb2.isChecked()){
                gender = 2;
            }else if(cb1.isChecked()){
                gender = 1;
            }
            mPresenter.save_profile(imgPath, u.getUsername(), birthday, height,gender,tv_content.getText().toString(),0,0);
        }else{
            // The loading indicator for this case is cleared by onUploadFail, not here.
            ToastHaonanUtil.showError("上传图片异常");
        }
    }

    @Override
    public void save_profileResult(boolean ok) {
        if(ok){
            // Closes the chat database and sets the current chat user name to u's sn. It then
            // copies into u the nickname and head image the presenter just wrote to UserShared, so
            // opHx logs in and stores the saved values.
            HxDBManager.getInstance().closeDB();
            HxNewHelper.getInstance().setCurrentUserName(u.getSn());
            u.setUsername(UserShared.with().getUserInfo().getUsername());
            u.setHeadImg(UserShared.with().getUserInfo().getHeadImg());
            opHx(u);
        }else{
            ToastHaonanUtil.showError("保存失败");
        }
    }

    private void opHx(UserInfo u){
        // Logs in with sn as the user name and phone as the password. The callback decides whether
        // the main screen opens.
        EMClient.getInstance().login("" + u.getSn(), u.getPhone(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Copies the stored token into u, so storing u through UserShared.login keeps the
                // current token.
                u.setToken(UserShared.with().getToken());
                UserShared.with().login(u);
                EMClient.getInstance().pushManager().updatePushNickname(u.getUsername());

                // 进入主页面
                Activity activity = getActivity();
                // A detached fragment has no activity, so navigation stops there. Otherwise
                // runOnUiThread finishes every other activity, starts the index screen and
                // finishes this activity, leaving only the index screen.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    ActivityUtils.finishOtherActivities(PersonInfo2Activity.class);
                    IndexHaoNanAppActivity.startAction(activity);
                    activity.finish();
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String massage) {
                // The profile was already saved at this point. Only the chat login failed, so a
                // toast is shown and the chat session is logged out.
                showMsg("聊天系统登录失败");
                EMClient.getInstance().logout(true);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public String getTitle() {
        return "个人信息";
    }
}
