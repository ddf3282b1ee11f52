/*
 * Runs the multi-step registration in one container, switching between cached fragments and
 * keeping each step's answer in a field. Each goN method is called by the step on screen; it
 * stores its value and asks getFragment for step N+1, which also records that number in index, and
 * switchFragment then adds or reveals the fragment. The steps are role, avatar, nickname,
 * birthday, and then three fragments from the login package that supply phone and code. go7
 * uploads the avatar, saves the profile, logs into the chat service and opens the main screen.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

public class RegistNewActivity extends BaseActivity {
    /**
     * Each step's fragment is created once and reused, so input from earlier steps stays in their
     * views when the user goes back.
     */
    private Fragment registNew1Fragment;
    /**
     * The fragment currently shown in R.id.fl_content; null until the first switch.
     */
    private Fragment currentFragment;
    private Fragment registNew2Fragment;
    private Fragment registNew3Fragment;
    private Fragment registNew4Fragment;
    private Fragment loginAndRegisterFragment;
    private Fragment phoneCodeFragment;
    private Fragment configPWDFragment;

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,RegistNewActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1_title, null);
    }

    /**
     * Step number last requested through getFragment, from 1 to 7; the toolbar back handler
     * depends on it.
     */
    private int index;
    @Override
    protected void initData() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            StatusBarUtil.setPaddingSmart(this, toolbar);
            // On step 1, back simply closes the screen; on later steps a confirm dialog offers
            // either going back one step or leaving. getFragment(index - 1) also lowers index, so
            // repeated backs from step 4 reach steps 3, 2 and then 1.
            toolbar.setNavigationOnClickListener(v -> {
                if(index==1){
                    finish();
                } else {
                    new XPopup.Builder(this)
                            .asConfirm("", "提示",
                                    "退出", "返回上一步",
                                    () -> {
                                        switchFragment(getFragment(index - 1),false);
                                    }, () -> {
                                        finish();
                                    }, false)
                            .show();
                }
            });
        }
        TextView tv_title = findViewById(R.id.toolbar_title);
        if(tv_title!=null){
            tv_title.setText("注册");
        }

        switchFragment(getFragment(1));
    }

    private void switchFragment(Fragment f) {
        switchFragment(f,true);
    }

    /**
     * in picks the animation pair: true uses in_right and out_left, false uses in_left and
     * out_right. There are three cases: with nothing shown yet, f is added and shown; a request
     * for the current fragment does nothing; otherwise f is added if it is new, then the current
     * fragment is hidden and f is shown, so hidden steps keep their state.
     */
    private void switchFragment(Fragment f,boolean in) {
        supportInvalidateOptionsMenu();
        FragmentManager fm = getSupportFragmentManager();
        if (currentFragment == null) { //如果当前fragment为空则添加一个
            fm.beginTransaction()
                    .setCustomAnimations(
                            in?R.anim.in_right:R.anim.in_left,
                            in?R.anim.out_left:R.anim.out_right)
                    .add(R.id.fl_content, f)
                    .show(f)
                    .commit();
            currentFragment = f;
            return;
        } else if (currentFragment == f) {
            if (currentFragment.isHidden()) {
                LogUtils.i("currentFragment   is    hidden..........");
            }
            return ;
        } else if (!f.isAdded()) { //如果要显示的fragment没有被添加，则先把要显示的添加到fragment管理器中
            fm.beginTransaction().
                    setCustomAnimations(
                            in?R.anim.in_right:R.anim.in_left,
                            in?R.anim.out_left:R.anim.out_right)
                    .add(R.id.fl_content, f)
                    .commitAllowingStateLoss();
        }

        //隐藏当前fragment，显示要显示的
        fm.beginTransaction()
                .setCustomAnimations(
                        in?R.anim.in_right:R.anim.in_left,
                        in?R.anim.out_left:R.anim.out_right)
                .hide(currentFragment)
                .show(f)
                .commitAllowingStateLoss();
        currentFragment = f;
    }

    /**
     * Maps a step number to its fragment, creating it lazily, and stores the number in index as a
     * side effect. Step 3 is RegistNew4Fragment (nickname) and step 4 is RegistNew3Fragment
     * (birthday). Steps 3, 6 and 7 depend on values from earlier steps, so a cached instance gets
     * reload instead of being recreated. Any other number returns null.
     */
    private Fragment getFragment(int index){
        this.index=index;
        switch (index){
            case 1:
                if(registNew1Fragment==null){
                    registNew1Fragment = RegistNew1Fragment.newInstance();
                }
                return registNew1Fragment;
            case 2:
                if(registNew2Fragment==null){
                    registNew2Fragment = RegistNew2Fragment.newInstance();
                }
                return registNew2Fragment;
            case 3:
                if(registNew4Fragment==null){
                    registNew4Fragment = RegistNew4Fragment.newInstance(imgSrc);
                } else {
                    ((RegistNew4Fragment)registNew4Fragment).reload(imgSrc);
                }
                return registNew4Fragment;
            case 4:
                if(registNew3Fragment==null){
                    registNew3Fragment = RegistNew3Fragment.newInstance();
                }
                return registNew3Fragment;
            case 5:
                if(loginAndRegisterFragment==null){
                    loginAndRegisterFragment = LoginAndRegisterFragment.newInstanceFast();
                }
                return loginAndRegisterFragment;
            case 6:
                if(phoneCodeFragment==null){
                    phoneCodeFragment = PhoneCodeFragment.newInstanceFast(phone);
                } else {
                    ((PhoneCodeFragment)phoneCodeFragment).reload(phone);
                }
                return phoneCodeFragment;
            case 7:
                if(configPWDFragment==null){
                    configPWDFragment = ConfigPWDFragment.newInstanceFast(phone,code);
                } else {
                    ((ConfigPWDFragment)configPWDFragment).reload(phone,code);
                }
                return configPWDFragment;
        }
        return null;
    }

    /**
     * Role from step 1, 1 or 2, sent to save_profile.
     */
    private int role;
    public void go1(int role) {
        this.role = role;
        switchFragment(getFragment(2));
    }

    private String imgSrc;
    public void go2(String imgSrc) {
        this.imgSrc = imgSrc;
        switchFragment(getFragment(3));
    }

    private String nickName;
    public void go3(String nickName){
        this.nickName = nickName;
        switchFragment(getFragment(4));
    }

    /**
     * Birthday in epoch seconds from the date step.
     */
    private long date;
    public void go4(long date){
        this.date = date;
        switchFragment(getFragment(5));
    }

    private String phone;
    public void go5(String phone){
        this.phone = phone;
        switchFragment(getFragment(6));
    }

    private String code;
    public void go6(String code){
        this.code = code;
        switchFragment(getFragment(7));
    }

    private String name;
    private UserInfo userInfo;
    /**
     * Final step: picks the display name, then uploads the avatar and saves the profile. The typed
     * nickname wins, and userInfo's username is used only when no nickname was stored. name and
     * userInfo are assigned before the double-click check, so a second click that gets ignored
     * still reassigns them.
     */
    public void go7(UserInfo userInfo){
        if(StringUtils.isEmpty(nickName)){
            name = userInfo.getUsername();
        } else {
            name = nickName;
        }

        this.userInfo = userInfo;

        // Drops a second call that arrives too soon, so two uploads are not started.
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        setLoadingIndicator(true);
        // The loading indicator stays up through the upload and the save request; it is cleared on
        // upload failure, on request error, or when the request completes.
        ImageUtil.uploadImage(imgSrc, App.getApp().getAppComponent().fileService(), new ImageUtil.OnUploadImage() {
            @Override
            public void onUploadOk(String url) {
                userInfo.setHeadImg(url);
                userInfo.setUsername(name);

                // Sends the url, name, birthday seconds and role, with fixed zero and empty values
                // for the remaining fields; the request runs on an IO thread and results arrive on
                // the main thread.
                App.getService().save_profile(url,
                        name,
                        date,
                        0,
                        role,
                        "",
                        0,
                        0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<Result<PersonInfo>>() {
                            @Override
                            public void onNext(Result<PersonInfo> result) {
                                // Success depends on the server code matching
                                // REQUEST_CODE_SUCCEED, not on the request merely finishing;
                                // onComplete clears the loading indicator afterwards.
                                save_profileResult(result.getCode()==GlobalVariable.REQUEST_CODE_SUCCEED,result.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoadingIndicator(false);
                                save_profileResult(false,e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                setLoadingIndicator(false);
                            }
                        });
            }

            @Override
            public void progress(String progress) {

            }

            @Override
            public void onUploadFail(String msg) {
                // A failed upload shows its message and stops, so no profile is saved.
                ToastUtils.showShort(msg);
                setLoadingIndicator(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * On success the chat database is closed and the chat user is set to the account's sn before
     * the login; on failure the message is shown as an error.
     */
    private void save_profileResult(boolean success, String msg) {
        if(success){
            HxDBManager.getInstance().closeDB();
            HxNewHelper.getInstance().setCurrentUserName(userInfo.getSn());
            opHx(userInfo);
        } else {
            ToastHaonanUtil.showError(msg);
        }
    }

    /**
     * Logs into the chat client with sn as the user name and phone as the password. Only after
     * this login succeeds is the account stored locally and the main screen opened, so a failed
     * chat login leaves the user on this screen.
     */
    private void opHx(UserInfo info){
        EMClient.getInstance().login("" + info.getSn(), info.getPhone(), new EMCallBack() {

            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // get user's info
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // The stored token is copied into info before UserShared.login saves info.
                info.setToken(UserShared.with().getToken());
                UserShared.with().login(info);
                EMClient.getInstance().pushManager().updatePushNickname(
                        info.getUsername());
                // Screen changes are posted to the UI thread because they must run there. Every
                // activity except PersonInfo2Activity is finished before the main screen starts.
                runOnUiThread(() -> {
                    ActivityUtils.finishOtherActivities(PersonInfo2Activity.class);
                    IndexHaoNanAppActivity.startAction(RegistNewActivity.this);
                    finish();
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                // Logs out of the chat client after a failed login; the profile has already been
                // saved on the server by this point.
                ToastUtils.showShort("聊天系统登录失败");
                EMClient.getInstance().logout(true);
            }
        });
    }
}
