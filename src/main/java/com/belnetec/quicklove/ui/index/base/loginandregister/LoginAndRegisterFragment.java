/*
 * Runs phone-number sign-in and registration, plus QQ and WeChat sign-in. The phone path needs a
 * valid number, a typed graphic captcha and the agreement checkbox before the presenter sends an
 * SMS code; success then routes to the code screen, or in fast mode to the hosting activity. The
 * captcha image is fetched on a background thread into the external cache and reported back
 * through mHandler, so mHandler must exist before the first loadFileYZM call. QQ and WeChat
 * lookups run as Rx chains held in mDisposables; the WeChat result arrives over EventBus while
 * this fragment is registered, and onDestroy disposes the chains and unregisters.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.ThirdInfo;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.d.Event_WX_LOGIN;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.tools.DownloadUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.loginandregister.inject.DaggerLoginAndRegisterComponent;
import com.belnetec.quicklove.ui.index.base.loginandregister.inject.LoginAndRegisterModule;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindActivity;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.UnknownHostException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录和注册
 */
public class LoginAndRegisterFragment extends BaseFragment<LoginAndRegisterPresenter> implements LoginAndRegisterContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Agreement checkbox that must be checked before a code is sent; tapping cb_xy toggles it too.
     */
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_clear)
    View iv_clear;
    @BindView(R.id.v_next)
    TextView v_next;
    @BindView(R.id.cb_xy)
    View cb_xy;
    @BindView(R.id.iv_auth_ref)
    ImageView iv_auth_ref;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.et_auth)
    EditText et_auth;
    @BindView(R.id.tv_auth_tips)
    TextView tv_auth_tips;
    @BindView(R.id.pb_auth)
    View pb_auth;
    /**
     * ll_login_1_ and ll_login_2_ are hidden together with the toolbar in fast mode.
     */
    @BindView(R.id.ll_login_1_)
    View ll_login_1_;
    @BindView(R.id.ll_login_2_)
    View ll_login_2_;

    /**
     * The empty argument bundle keeps getArguments() non-null for initData, which then reads
     * isFast as false.
     */
    public static LoginAndRegisterFragment newInstance() {
        Bundle args = new Bundle();
        LoginAndRegisterFragment fragment = new LoginAndRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets isFast, which hides the toolbar and both login sections and makes sendCodeOk cast the
     * host to RegistNewActivity, so only that activity may host this variant.
     */
    public static LoginAndRegisterFragment newInstanceFast() {
        Bundle args = new Bundle();
        args.putBoolean("isFast", true);
        LoginAndRegisterFragment fragment = new LoginAndRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void ComponentInject() {
        // Builds the component from the app component and a module wrapping this view; inject sets
        // mPresenter through the members injector.
        DaggerLoginAndRegisterComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .loginAndRegisterModule(new LoginAndRegisterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Holds the QQ and WeChat request chains so onDestroy can cancel any still in flight and their
     * callbacks stop reaching a destroyed fragment.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable also disposes anything added to it later, so a late login
        // callback cannot start a new live request.
        mDisposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_login_and_register, container, false);
    }

    private boolean isFast = false;
    @Override
    protected void initData() {
        // Both factories supply arguments, so this call never sees a null bundle when the fragment
        // comes from them.
        isFast = getArguments().getBoolean( "isFast", false);

        // Created before loadFileYZM starts, because the download thread posts to mHandler. It
        // runs on the looper of the calling thread: what 0 carries the cached file name, what 1
        // the exception. Either way, while the view is still bound, the spinner is hidden and both
        // captcha views are enabled again so the user can retry.
        mHandler = new Handler(Looper.myLooper(), message -> {
            // Views are nulled when the bindings are cleared; in that case the message is dropped
            // without touching any view.
            if (pb_auth == null || getActivity() == null)
                return false;
            switch (message.what) {
                case 0://加载成功
                    try {
                        // The name in obj is only the file name, resolved here against the same
                        // external cache directory downFile saved into.
                        GlideApp.with(getActivity())
                                .load(new File(getContext().getExternalCacheDir(), (String) message.obj))
                                .into(iv_auth);
                    } catch (Exception e) {
                        // the captcha image is simply left unchanged
                    }
                    break;
                // The error drawable replaces the captcha so the user sees that loading failed and
                // can tap to retry.
                case 1://加载失败
                    GlideApp.with(getActivity())
                            .load(R.drawable.ease_login_error_icon)
                            .into(iv_auth);
                    break;
                default:
                    break;
            }
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });

        // First captcha fetch; it runs before the user can press next.
        loadFileYZM();

        cb_xy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                cb.setChecked(!cb.isChecked());
            }
        });

        // Fast mode shows only the phone entry part of the layout.
        if (isFast) {
            toolbar.setVisibility(View.GONE);
            ll_login_1_.setVisibility(View.GONE);
            ll_login_2_.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the spinner and disables both captcha views until mHandler re-enables them, so
     * repeated taps cannot start overlapping downloads; called at start, from both captcha views
     * and after a failed send.
     */
    private void loadFileYZM() {
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        // The context is read here on the calling thread and handed to the download thread.
        Context context = getContext();
        new Thread(() -> downFile(URLConstant.BASE_URL + "/index/sms_yzm", context)).start();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected void initView() {

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the phone field has text, e.g. after typing
                // "1" it appears, after deleting it hides.
                iv_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_clear.setOnClickListener(v -> {
            et.setText("");
        });

        // Checks run in order: double-tap guard, phone format, non-empty captcha, agreement; the
        // first failure shows a toast and stops. Example: "12345" fails the format check, shows
        // the phone error and nothing is sent.
        v_next.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (!RegexUtils.isMobileSimple(et.getText().toString())) {
                ToastHaonanUtil.showError("请输入正确的手机号");
                return;
            }

            if (StringUtils.isEmpty(et_auth.getText().toString())) {
                ToastHaonanUtil.showError("请输入图形验证码");
                return;
            }

            if (!cb.isChecked()) {
                ToastHaonanUtil.showError("请先同意协议");
                return;
            }
            // Only when every check passes does the presenter get the phone number and captcha
            // text; it answers through sendCodeOk or sendCodeError.
            mPresenter.sendCode(et.getText().toString(), et_auth.getText().toString());
        });

        // Both the refresh icon and the image itself fetch a new captcha.
        iv_auth_ref.setOnClickListener(v -> {
            loadFileYZM();
        });

        iv_auth.setOnClickListener(v -> {
            loadFileYZM();
        });
    }

    /**
     * Requires the WeChat client; the login result is not returned here but arrives later as an
     * Event_WX_LOGIN on EventBus.
     */
    @OnClick(R.id.iv_wx_login)
    public void iv_wx_login() {
        if(DoubleUtils.isFastDoubleClick())
            return;
        if (!ShareUtil.getInstance().isWeixinAvilible(getContext())) {
            ToastUtils.showLong("未检查到微信");
            return;
        }
        ShareUtil.getInstance().wxLogin(getActivity());
    }

    /**
     * Requires the QQ client; the SDK reports back through onActivityResult, which hands the data
     * to iUiListener.
     */
    @OnClick(R.id.iv_qq_login)
    public void iv_qq_login() {
        if(DoubleUtils.isFastDoubleClick())
            return;
        if (!ShareUtil.getInstance().isQQClientAvailable(getContext())) {
            ToastUtils.showLong("未检查到QQ");
            return;
        }
        ShareUtil.getInstance().qqLogin(LoginAndRegisterFragment.this, iUiListener);
    }

    /**
     * Receives the QQ SDK result and turns openid and access_token into a login or a phone-binding
     * step.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // Responses that are not a JSONObject are ignored without feedback.
            if (response instanceof JSONObject) {
                JSONObject obj = (JSONObject) response;
                String openid = "";
                String access_token = "";
                // If either key is missing the strings stay empty and the check below returns
                // without any request.
                try {
                    openid = obj.getString("openid");
                    access_token = obj.getString("access_token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (StringUtils.isEmpty(openid) || StringUtils.isEmpty(access_token)) {
                    return;
                }
                String finalOpenid = openid;
                String finalAccess_token = access_token;
                // Looks up the QQ account; subscribeOn(io) runs the requests off the main thread
                // and observeOn(main) brings onNext back to it for navigation.
                mDisposables.add(App.getService().qq_info(openid, access_token, "YOUR_QQ_APP_ID")
                        .flatMap((Function<Result<ThirdInfo>, ObservableSource<Result<UserInfo>>>) result -> {
                            // is_reg 1 means the account is known, so the real login is called;
                            // any other value builds a local result instead of a second request.
                            if (result.getData().getIs_reg() == 1) {
                                return App.getService().qq_login(finalOpenid, finalAccess_token);
                            } else {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setQq_id(result.getData().getId());
                                userInfo.setQq_name(result.getData().getName());
                                userInfo.setHeadImg(result.getData().getHead_image());
                                Result<UserInfo> result1 = new Result<>();
                                // Code 99 is the marker onNext uses to choose the phone-binding
                                // branch; the third-party id, name and avatar travel in the qq
                                // fields.
                                result1.setCode(99);
                                result1.setData(userInfo);
                                return Observable.just(result1);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<Result<UserInfo>>() {
                            @Override
                            public void onNext(Result<UserInfo> userInfoResult) {
                                // A result without data shows the server message and stops.
                                if(userInfoResult.getData() == null) {
                                    ToastUtils.showLong(userInfoResult.getMsg());
                                    return;
                                }
                                if (userInfoResult.getCode() == 99) {
                                    //绑定手机
                                    PhoneBindActivity.startAction(getActivity(), finalOpenid, finalAccess_token, userInfoResult.getData().getQq_id(), userInfoResult.getData().getQq_name(), userInfoResult.getData().getHeadImg(), false);
                                } else {
                                    // fill_profile 0 sends the user to complete the profile; any
                                    // other value lets the presenter finish the login with opHx.
                                    if (userInfoResult.getData().getFill_profile() == 0) {
                                        //未注册完整
                                        gotoFillIn(userInfoResult.getData());
                                    } else {
                                        mPresenter.opHx(userInfoResult.getData());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An unknown host is shown as a network error, any other failure
                                // with its own message.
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

        @Override
        public void onCancel() {
            // Cancelling QQ login only hides the loading indicator.
            setLoadingIndicator(false);
        }

        @Override
        public void onWarning(int code) {

        }
    };

    public void gotoFillIn(UserInfo userInfo) {
        PersonInfo2Activity.startAction(getActivity(), userInfo);
    }

    /**
     * Called by the presenter once login is complete; opens the main index screen.
     */
    @Override
    public void loginSucceed() {
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void sendCodeOk() {
        // Fast mode passes the number to the hosting RegistNewActivity via go5; otherwise
        // PhoneCodeActivity opens with the number and true.
        if (isFast) {
            ((RegistNewActivity) getActivity())
                    .go5(et.getText().toString());
        } else {
            PhoneCodeActivity.startAction(getActivity(), et.getText().toString(), true);
        }
    }

    /**
     * Set in initData and used from the download thread; every message it gets is run on the
     * looper it was created with.
     */
    private Handler mHandler;
    @Override
    public void sendCodeError(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            tv_auth_tips.setText(msg);
        } else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }
        tv_auth_tips.setVisibility(View.VISIBLE);
        tv_auth_tips.postDelayed(() -> {
            // Hiding is skipped once the fragment has no activity or its view is unbound.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // tv_auth_tips may have been nulled by unbinding during the 3000 ms wait.
                    if (tv_auth_tips != null)
                        tv_auth_tips.setVisibility(View.GONE);
                });
        }, 3000);
        loadFileYZM();
    }

    /**
     * Delivered on the main thread; an empty id only hides the loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_WX_LOGIN(Event_WX_LOGIN event_wx_login) {
        if (!StringUtils.isEmpty(event_wx_login.getId())) {
            String finalopenid = event_wx_login.getId();
            mDisposables.add(App.getService().wx_info(finalopenid)
                    .flatMap((Function<Result<ThirdInfo>, ObservableSource<Result<UserInfo>>>) result -> {
                        if (result.getData().getIs_reg() == 1) {
                            // The login call uses the id from the info result, not the id carried
                            // by the event.
                            return App.getService().wx_login(result.getData().getId());
                        } else {
                            UserInfo userInfo = new UserInfo();
                            // WeChat data is stored in the qq fields of UserInfo; onNext reads it
                            // back from those same fields for startActionWx.
                            userInfo.setQq_id(result.getData().getId());
                            userInfo.setQq_name(result.getData().getName());
                            userInfo.setHeadImg(result.getData().getHead_image());
                            Result<UserInfo> result1 = new Result<>();
                            result1.setCode(99);
                            result1.setData(userInfo);
                            return Observable.just(result1);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<Result<UserInfo>>() {
                        @Override
                        public void onNext(Result<UserInfo> userInfoResult) {
                            if (userInfoResult.getData() == null) {
                                ToastUtils.showLong(userInfoResult.getMsg());
                                return;
                            }
                            // Same routing as the QQ path: 99 to phone binding, then profile
                            // completion or opHx.
                            if (userInfoResult.getCode() == 99) {
                                //绑定手机
                                PhoneBindActivity.startActionWx(getActivity(), userInfoResult.getData().getQq_id(), userInfoResult.getData().getQq_name(), userInfoResult.getData().getHeadImg());
                            } else {
                                if (userInfoResult.getData().getFill_profile() == 0) {
                                    //未注册完整
                                    gotoFillIn(userInfoResult.getData());
                                } else {
                                    mPresenter.opHx(userInfoResult.getData());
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
                            // Unlike the QQ path, this chain hides the loading indicator on both
                            // error and completion.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101: request code of the QQ login
        if (requestCode == 11101) {
            // Hands the QQ result to the SDK, which calls iUiListener; super still runs for every
            // request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.tv_p_1)
    public void tv_p_1() {
        // tv_p_1 and tv_p_2 differ only in the number passed to gotoMainPage.
        ShareUtil.getInstance().gotoMainPage(getActivity(),1);
    }
    @OnClick(R.id.tv_p_2)
    public void tv_p_2() {
        ShareUtil.getInstance().gotoMainPage(getActivity(),2);
    }

    /**
     * Runs on the thread started by loadFileYZM. A fresh UUID name per fetch makes every captcha a
     * new file, and the outcome goes to mHandler as what 0 with that name or what 1 with the
     * exception.
     */
    private void downFile(String url, Context context) {
        String fileName = UUID.randomUUID().toString() + ".png";
        DownloadUtil.get().download(url, context.getExternalCacheDir().getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = fileName;
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message message = mHandler.obtainMessage();
                message.what = 1;
                message.obj = e;
                mHandler.sendMessage(message);
            }
        });
    }

}
