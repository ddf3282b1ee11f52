/*
 * Collects and checks the phone and password, then passes them with the push registration ID to
 * the presenter, which reports back through loginSucceed or gotoFillIn. WeChat login starts
 * through ShareUtil, and its code arrives as an EventBus event. Event_WX_LOGIN sends that code to
 * wx_info and then either logs the user in or routes them to phone binding. QQ login is delegated
 * to the host LoginAccountActivity, which calls opHx here. EventBus registration runs from
 * onActivityCreated to onDestroy, and onDestroy also clears pending wx requests.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.ThirdInfo;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.d.Event_WX_LOGIN;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDActivity;
import com.belnetec.quicklove.ui.index.base.loginaccount.inject.DaggerLoginAccountComponent;
import com.belnetec.quicklove.ui.index.base.loginaccount.inject.LoginAccountModule;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录用账号登录
 */
public class LoginAccountFragment extends BaseFragment<LoginAccountPresenter> implements LoginAccountContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_phone_clear)
    View iv_phone_clear;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.iv_pwd_clear)
    View iv_pwd_clear;
    @BindView(R.id.tv_code_login)
    View tv_code_login;
    @BindView(R.id.tv_forget_pwd)
    View tv_forget_pwd;
    @BindView(R.id.v_next)
    View v_next;

    /**
     * Holds the wx_info and wx_login request chain so that onDestroy can dispose it and stop
     * callbacks into a destroyed fragment.
     */
    private final CompositeDisposable wxDisposables = new CompositeDisposable();


    public LoginAccountFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static LoginAccountFragment newInstance() {
        Bundle args = new Bundle();
        LoginAccountFragment fragment = new LoginAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; between the two calls, Event_WX_LOGIN receives
        // the wx login events.
        super.onActivityCreated(savedInstanceState);
        //开启事件管理器
        EventBus.getDefault().register(this);
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app-wide component and a module holding this fragment,
        // then injects mPresenter, which stays null until this runs.
        DaggerLoginAccountComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .loginAccountModule(new LoginAccountModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_login_account, container, false);
    }

    @Override
    protected void initView() {
        // The clear buttons start hidden and the two watchers below show them only while their
        // field has text.
        iv_phone_clear.setVisibility(View.GONE);
        iv_pwd_clear.setVisibility(View.GONE);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the current length, so emptying the field by typing or by the
                // clear button hides the button again.
                iv_phone_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checked shows the password as plain text and unchecked masks it; the field's first state
        // comes from the layout.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //隐藏
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_pwd_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_phone_clear.setOnClickListener(v -> {
            et_phone.setText("");
        });

        iv_pwd_clear.setOnClickListener(v -> {
            et_pwd.setText("");
        });

        // isFastDoubleClick drops a click that follows another too quickly, so a double tap does
        // not send two login requests.
        v_next.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            commit();
        });

        // Uses the same fast-click guard before leaving for code login.
        tv_code_login.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LoginCodeActivity.startAction(getActivity());
            onNavigationBack();
        });

        tv_forget_pwd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            FindPWDActivity.startAction(getActivity());
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getTitle() {
        return "";
    }

    private void commit() {
        // isMobileSimple checks the text against a simple mobile-number pattern, so empty input
        // fails here too and nothing is sent.
        if (!RegexUtils.isMobileSimple(et_phone.getText().toString())) {
            showMsg("请输入手机号");
            return;
        }
        // The password only has to be non-empty; no length or format rule applies.
        if (StringUtils.isEmpty(et_pwd.getText().toString())) {
            showMsg("请输入密码");
            return;
        }

        // The device's JPush registration ID is sent as push_code.
        mPresenter.login(et_phone.getText().toString(), et_pwd.getText().toString(), JPushInterface.getRegistrationID(getContext()));
    }

    @OnClick(R.id.iv_wx_login)
    public void iv_wx_login() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Without the client app nothing is sent; otherwise the login outcome is handled later in
        // Event_WX_LOGIN, not returned here.
        if (!ShareUtil.getInstance().isWeixinAvilible(getContext())) {
            ToastUtils.showLong("未检查到微信");
            return;
        }
        ShareUtil.getInstance().wxLogin(getActivity());

    }

    @OnClick(R.id.iv_qq_login)
    public void iv_qq_login() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // QQ login runs in the host activity, so the cast below requires this fragment to live
        // inside LoginAccountActivity.
        if (!ShareUtil.getInstance().isQQClientAvailable(getContext())) {
            ToastUtils.showLong("未检查到QQ");
            return;
        }
        ((LoginAccountActivity) getActivity()).qq_login();
    }


    @Override
    public void loginSucceed() {
        // Called by the presenter once chat login has succeeded and the user is stored; opens the
        // main screen.
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void gotoFillIn(UserInfo data) {
        // Reached when fill_profile is 0, from both password login and wx login, so the user
        // completes the profile first.
        PersonInfo2Activity.startAction(getActivity(), data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending wx requests before unregistering keeps results from reaching a
        // fragment that is gone.
        wxDisposables.clear();
        //注销事件管理器
        EventBus.getDefault().unregister(this);
    }

    //微信登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_WX_LOGIN(Event_WX_LOGIN event_wxPayFinish) {
        // An empty id means no usable code came back, so only the loading indicator is reset.
        if (!StringUtils.isEmpty(event_wxPayFinish.getId())) {
            String code = event_wxPayFinish.getId();

            // wx_info turns the code into third-party account data, and the flatMap picks the
            // second step from is_reg.
            wxDisposables.add(App.getService().wx_info(code)
                    .flatMap(new Function<Result<ThirdInfo>, ObservableSource<Result<UserInfo>>>() {
                        @Override
                        public ObservableSource<Result<UserInfo>> apply(Result<ThirdInfo> result) throws Exception {
                            // When is_reg is 1, wx_login with the third-party id returns the
                            // registered user. Any other value builds a local Result without a
                            // second server call.
                            if (result.getData().getIs_reg() == 1) {
                                //已注册  直接登录
                                return App.getService().wx_login(result.getData().getId());
                            } else {
                                //未注册   跳转注册绑定手机号页面
                                UserInfo info = new UserInfo();
                                info.setQq_id(result.getData().getId());
                                info.setQq_name(result.getData().getName());
                                info.setHeadImg(result.getData().getHead_image());

                                // Code 99 marks the unregistered path for onNext below, and the
                                // third-party id, name and avatar travel in the qq_* fields of
                                // UserInfo.
                                Result result1 = new Result();
                                result1.setCode(99);
                                result1.setData(info);
                                return Observable.just(result1);
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Result<UserInfo>>() {
                        @Override
                        public void onNext(Result<UserInfo> userInfoResult) {
                            // Seeing 99, onNext passes the id, name and avatar on so the user can
                            // bind a phone number.
                            if (userInfoResult.getCode() == 99) {
                                //未注册   跳转注册绑定手机号页面
                                PhoneBindActivity.startActionWx(getActivity(), userInfoResult.getData().getQq_id(),
                                        userInfoResult.getData().getQq_name(), userInfoResult.getData().getHeadImg());
                            } else {
                                // A registered user with fill_profile 0 fills in the profile
                                // first; any other value goes straight to chat login through the
                                // presenter.
                                if (userInfoResult.getData().getFill_profile() == 0) {
                                    gotoFillIn(userInfoResult.getData());
                                } else {
                                    opHx(userInfoResult.getData());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An UnknownHostException is shown as a network problem; any other
                            // error shows its own message.
                            if (e instanceof UnknownHostException) {
                                ToastUtils.showLong("网络异常");
                            } else {
                                ToastUtils.showLong(e.getMessage());
                            }
                            setLoadingIndicator(false);
                        }

                        @Override
                        public void onComplete() {
                            setLoadingIndicator(false);
                        }
                    }));
        } else {
            setLoadingIndicator(false);
        }
    }


    /**
     * Entry point for logins that finish outside the presenter's login call, namely QQ from the
     * activity and wx here; mPresenter must already be injected.
     */
    public void opHx(UserInfo info) {
        mPresenter.opHx(info);
    }
}
