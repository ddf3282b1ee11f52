/*
 * Runs the account-login screen in three ways: phone and password go through commit to the
 * presenter, QQ login comes back through iUiListener, and wx login arrives as an Event_WX_LOGIN on
 * the EventBus. Both third-party paths ask the server for account info. They then either log in a
 * registered account or build a local Result with code 99 that leads to phone binding. A login
 * result with fill_profile 0 goes to gotoFillIn, and any other goes to mPresenter.opHx.
 * Subscriptions live in disposables and are cleared in onDestroy, which also undoes the EventBus
 * registration made in onActivityCreated.
 */
package com.belnetec.quicklove.main.base.loginaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.ThirdInfo;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.event.haonan.Event_WX_LOGIN;
import com.belnetec.quicklove.main.base.findpwd.FindPWDActivity;
import com.belnetec.quicklove.main.base.loginaccount.inject.DaggerLoginAccountComponent;
import com.belnetec.quicklove.main.base.loginaccount.inject.LoginAccountModule;
import com.belnetec.quicklove.main.base.logincode.LoginCodeActivity;
import com.belnetec.quicklove.main.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindActivity;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.ShareUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号登陆
 */
public class LoginAccountFragment extends BaseFragment<LoginAccountPresenter> implements LoginAccountContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.v_next)
    View v_next;
    @BindView(R.id.tv_code_login)
    View tv_code_login;
    @BindView(R.id.tv_forget_pwd)
    View tv_forget_pwd;
    @BindView(R.id.iv_phone_clear)
    View iv_phone_clear;
    @BindView(R.id.iv_pwd_clear)
    View iv_pwd_clear;
    /**
     * Collects every QQ and wx request so onDestroy can dispose them together; a disposed observer
     * receives no further events, so late replies cannot reach this fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives the QQ result both from qqLogin and from the forwarding in onActivityResult; only
     * onComplete goes on to contact the server.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            if (o instanceof JSONObject) {
                JSONObject object = (JSONObject) o;
                String openid = "";
                String access_token = "";
                // A missing openid or access_token throws JSONException, leaving one or both
                // values empty, and the check below then returns without any server call.
                try {
                    openid = object.getString("openid");
                    access_token = object.getString("access_token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (StringUtils.isEmpty(openid) || StringUtils.isEmpty(access_token)) {
                    return;
                }
                // These copies exist because openid and access_token are reassigned inside the
                // try, so the lambda and observer below cannot capture them directly.
                String finalOpenid = openid;
                String finalAccess_token = access_token;
                // subscribeOn(io) runs qq_info and any chained qq_login off the main thread, while
                // observeOn(mainThread) delivers onNext and onError on the main thread, where
                // toasts and activity starts happen.
                disposables.add(App.getService()
                        .qq_info(openid, access_token, "YOUR_QQ_APP_ID")
                        .flatMap((Function<Result<ThirdInfo>, io.reactivex.Observable<Result<UserInfo>>>) result -> {
                            // An is_reg of 1 chains straight into qq_login with the same openid
                            // and token. Any other value skips the server and wraps the QQ id,
                            // name and head image in a UserInfo.
                            if (result.getData().getIs_reg() == 1) { //已经注册过
                                return App.getService().qq_login(finalOpenid, finalAccess_token);
                            } else {//未注册过
                                UserInfo info = new UserInfo();
                                info.setQq_id(result.getData().getId());
                                info.setQq_name(result.getData().getName());
                                info.setHeadImg(result.getData().getHead_image());
                                Result result1 = new Result();
                                // Code 99 marks this locally built result; onNext checks it to
                                // tell a new QQ user apart from a server login reply.
                                result1.setCode(99);
                                result1.setData(info);
                                return Observable.just(result1);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<Result<UserInfo>>() {

                            @Override
                            public void onNext(Result<UserInfo> result) {
                                // A reply without data is treated as a failure, and only its
                                // message is shown.
                                if (result.getData() == null) {
                                    ToastUtils.showLong(result.getMsg());
                                    return;
                                }
                                // Code 99 opens phone binding with the openid, token and the
                                // profile fields set in the flatMap; a real login reply goes on to
                                // the fill_profile check.
                                if (result.getCode() == 99) {
                                    PhoneBindActivity.startAction(getActivity(), finalOpenid, finalAccess_token, result.getData().getQq_id(), result.getData().getQq_name(), result.getData().getHeadImg(), false);
                                } else {
                                    if (result.getData().getFill_profile() == 0) {
                                        gotoFillIn(result.getData());
                                    } else {
                                        mPresenter.opHx(result.getData());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // UnknownHostException, thrown when the host name cannot be
                                // resolved, gets a fixed network-error toast; every other error
                                // shows its own message.
                                if (e instanceof UnknownHostException) {
                                    ToastUtils.showLong("网络异常");
                                } else {
                                    ToastUtils.showLong(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showLong(uiError.errorMessage);
        }

        // Cancelling the QQ screen only clears the loading indicator.
        @Override
        public void onCancel() {
            setLoadingIndicator(false);
        }
    };

    /**
     * The arguments Bundle starts empty, and nothing in this class reads from it.
     */
    public static LoginAccountFragment newInstance() {
        Bundle args = new Bundle();
        LoginAccountFragment fragment = new LoginAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroy. Event_WX_LOGIN posts made while the fragment is not
        // registered do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void ComponentInject() {
        // Builds a per-fragment component from the app-wide component and a module holding this
        // fragment, then injects this fragment, whose mPresenter commit and the login callbacks
        // rely on.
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
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both clear icons start hidden and are shown only while their field has text. Clicking
        // one calls setText(""), which fires onTextChanged with length 0 and hides the icon again.
        iv_phone_clear.setVisibility(View.GONE);
        iv_pwd_clear.setVisibility(View.GONE);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_phone_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Swapping the transformation method changes only how et_pwd draws its text; the entered
        // text stays the same.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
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
        // Taps for which DoubleUtils.isFastDoubleClick returns true are dropped, so a quick double
        // tap cannot call commit twice.
        v_next.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            commit();
        });
        // Starts LoginCodeActivity and then calls onNavigationBack; the forgot-password link below
        // starts FindPWDActivity without that second call.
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
    public String getTitle() {
        return "";
    }

    /**
     * Validates the input before calling the presenter, stopping at the first failure with one
     * message. A 10-digit phone fails RegexUtils.isMobileSimple, so the password is never checked.
     * A whitespace-only password passes, because StringUtils.isEmpty checks only for null or
     * length 0. The JPush registration ID goes in as the identification argument.
     */
    private void commit() {
        if (!RegexUtils.isMobileSimple(et_phone.getText().toString())) {
            showMsg("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(et_pwd.getText().toString())) {
            showMsg("请输入密码");
            return;
        }
        mPresenter.login(et_phone.getText().toString(), et_pwd.getText().toString(), JPushInterface.getRegistrationID(getContext()));
    }

    /**
     * This method only starts wx login; the wx id is handled later in Event_WX_LOGIN below.
     */
    @OnClick(R.id.iv_wx_login)
    public void iv_wx_login() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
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
        if (!ShareUtil.getInstance().isQQClientAvailable(getContext())) {
            ToastUtils.showLong("未检查到QQ");
            return;
        }
        // Passing this fragment and iUiListener lets the SDK report back through the listener once
        // onActivityResult forwards its data.
        ShareUtil.getInstance().qqLogin(this, iUiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the QQ login screen
        if (requestCode == 11101) {
            // Only the QQ request code is handed to the SDK, which parses data and calls
            // iUiListener; super still runs for every request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginSucceed() {
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void gotoFillIn(UserInfo userInfo) {
        PersonInfo2Activity.startAction(getActivity(), userInfo);
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the fragment tears down, so no reply arrives
        // mid-destroy; the EventBus registration is removed last.
        disposables.clear();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. An empty id clears the loading indicator
     * and stops; otherwise the id is sent to wx_info as the code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_WX_LOGIN(Event_WX_LOGIN wx_login) {
        if (StringUtils.isEmpty(wx_login.getId())) {
            setLoadingIndicator(false);
            return;
        }
        String code = wx_login.getId();
        disposables.add(App.getService()
                .wx_info(code)
                .flatMap((Function<Result<ThirdInfo>, io.reactivex.Observable<Result<UserInfo>>>) result -> {
                    // Registered accounts continue with wx_login using the id from the wx_info
                    // reply, not the original code. Others get a local UserInfo whose qq_id,
                    // qq_name and headImg fields hold the wx id, name and head image, marked with
                    // code 99.
                    if (result.getData().getIs_reg() == 1) { //已经注册过
                        return App.getService().wx_login(result.getData().getId());
                    } else {//未注册过
                        UserInfo info = new UserInfo();
                        info.setQq_id(result.getData().getId());
                        info.setQq_name(result.getData().getName());
                        info.setHeadImg(result.getData().getHead_image());
                        Result result1 = new Result();
                        result1.setCode(99);
                        result1.setData(info);
                        return Observable.just(result1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<Result<UserInfo>>() {

                    @Override
                    public void onNext(Result<UserInfo> result) {
                        if (result.getData() == null) {
                            ToastUtils.showLong(result.getMsg());
                            return;
                        }
                        if (result.getCode() == 99) {
                            // startActionWx reads back the qq_* fields set in the flatMap, which
                            // on this path hold the wx values.
                            PhoneBindActivity.startActionWx(getActivity(), result.getData().getQq_id(), result.getData().getQq_name(), result.getData().getHeadImg());
                        } else {
                            if (result.getData().getFill_profile() == 0) {
                                gotoFillIn(result.getData());
                            } else {
                                mPresenter.opHx(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof UnknownHostException) {
                            ToastUtils.showLong("网络异常");
                        } else {
                            ToastUtils.showLong(e.getMessage());
                        }
                        // The loading indicator is cleared here on error and again in onComplete,
                        // so it ends after either outcome.
                        setLoadingIndicator(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoadingIndicator(false);
                    }
                }));
    }
}
