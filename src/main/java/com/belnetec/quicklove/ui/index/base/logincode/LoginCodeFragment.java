/*
 * Runs the phone-code login screen and its WeChat and QQ login paths. The phone path downloads a
 * picture captcha on a background thread and hands the file name back through mHandler to show it.
 * On Next it asks the presenter to send an SMS code, then opens PhoneCodeActivity on success, or
 * shows the error and reloads the captcha. Each social path asks the backend whether the account
 * is registered: registered accounts are logged in, others get a local result with code 99 that
 * leads to phone binding. A logged-in user with fill_profile 0 goes to the profile form; otherwise
 * the presenter's opHx finishes the chat login.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.d.Event_WX_LOGIN;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.tools.DownloadUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountActivity;
import com.belnetec.quicklove.ui.index.base.logincode.inject.DaggerLoginCodeComponent;
import com.belnetec.quicklove.ui.index.base.logincode.inject.LoginCodeModule;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindActivity;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.UnknownHostException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeFragment extends BaseFragment<LoginCodePresenter> implements LoginCodeContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear)
    View iv_clear;
    @BindView(R.id.v_next)
    View v_next;

    @BindView(R.id.tv_login_1)
    View tv_login_1;

    //验证码相关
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
     * Created in initData on the thread that runs it, so the captcha image and spinner are only
     * changed there; what 0 carries the cached file name, what 1 means the download failed.
     */
    private Handler mHandler;

    public static LoginCodeFragment newInstance() {
        Bundle args = new Bundle();
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // WeChat answers through WXEntryActivity's Event_WX_LOGIN
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信登录回调: the same steps as the QQ answer below, with wx_info / wx_login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_WX_LOGIN(Event_WX_LOGIN event) {
        // With no id there is nothing to look up, so the only work left is clearing the spinner
        // that iv_wx_login turned on.
        if (StringUtils.isEmpty(event.getId())) {
            setLoadingIndicator(false);
            return;
        }
        App.getService().wx_info(event.getId())
                .flatMap(result -> {
                    // is_reg 1 chains wx_login and passes its server result on; otherwise a local
                    // Result with code 99 carries the WeChat id, name and avatar in the qq_*
                    // fields, which onNext reads back for PhoneBindActivity.startActionWx.
                    if (result.getData().getIs_reg() == 1) {
                        return App.getService().wx_login(result.getData().getId());
                    }
                    UserInfo userInfo = new UserInfo();
                    userInfo.setQq_id(result.getData().getId());
                    userInfo.setQq_name(result.getData().getName());
                    userInfo.setHeadImg(result.getData().getHead_image());
                    Result<UserInfo> res = new Result<>();
                    res.setCode(99);
                    res.setData(userInfo);
                    return Observable.just(res);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<Result<UserInfo>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<Result<UserInfo>>() {
                    @Override
                    public void onNext(Result<UserInfo> value) {
                        setLoadingIndicator(false);
                        // A null payload is shown as the server's message; this test must come
                        // first because every later branch reads fields of getData().
                        if (value.getData() == null) {
                            ToastUtils.showLong(value.getMsg());
                        } else if (value.getCode() == 99) {//未绑定过-绑定手机号
                            PhoneBindActivity.startActionWx(getActivity(), value.getData().getQq_id(), value.getData().getQq_name(), value.getData().getHeadImg());
                        } else if (value.getData().getFill_profile() == 0) {
                            gotoFillIn(value.getData());
                        } else {
                            mPresenter.opHx(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e instanceof UnknownHostException ? "网络异常" : e.getMessage());
                        setLoadingIndicator(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void ComponentInject() {
        // The component is built from the app-wide component plus a module holding this fragment;
        // inject fills mPresenter through LoginCodeFragment_MembersInjector.
        DaggerLoginCodeComponent.builder().appComponent(App.getApp().getAppComponent())
                .loginCodeModule(new LoginCodeModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_login_code, container, false);
    }

    @Override
    protected void initData() {
        // Returning false lets the message fall through to the Handler's own handleMessage, which
        // adds nothing here.
        mHandler = new Handler(Looper.myLooper(), msg -> {
            // A download can finish after the fragment has detached; the message is then dropped
            // without touching any view.
            if (getActivity() == null || getContext() == null) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    //成功
                    GlideApp.with(LoginCodeFragment.this.getActivity())
                            .load(new File(LoginCodeFragment.this.getContext().getExternalCacheDir(), (String) msg.obj))
                            .into(iv_auth);
                    break;
                case 1:
                    //失败
                    GlideApp.with(LoginCodeFragment.this.getActivity())
                            .load(R.drawable.ease_login_error_icon)
                            .into(iv_auth);
                    break;
            }
            // Runs for both outcomes, undoing what loadFileYZM set: hides the spinner and
            // re-enables both captcha views.
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });
        // The first captcha is requested as soon as the views exist; either image can be tapped
        // for a new one.
        loadFileYZM();
        //重新获取图形验证码
        iv_auth_ref.setOnClickListener(v -> {
            loadFileYZM();
        });
        //重新获取图形验证码
        iv_auth.setOnClickListener(v -> {
            loadFileYZM();
        });
    }

    /**
     * 请求验证码
     */
    private void loadFileYZM() {
        // Captured once so the worker thread keeps a Context even if the fragment detaches
        // meanwhile; with no context nothing is started.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Both captcha views stay disabled while a download runs, so taps cannot start overlapping
        // reloads; mHandler re-enables them.
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        // A plain new thread does the download; its outcome only comes back through mHandler.
        new Thread(() -> {
            downFile(URLConstant.BASE_URL + "/index/sms_yzm", context);
        }).start();
    }

    @Override
    protected void initView() {
        super.initView();
        /**
         * 输入手机号框
         */
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //清空按钮可见性
                iv_clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_clear.setOnClickListener(v -> et_phone.setText(""));
        // Checks run in order: double-click guard, simple mobile-number pattern, non-empty
        // captcha; only then is the presenter called, so a malformed number never reaches the
        // server.
        v_next.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (!RegexUtils.isMobileSimple(et_phone.getText().toString())) {
                ToastHaonanUtil.showError("请输入正确的手机号");
                return;
            }
            if(StringUtils.isEmpty(et_auth.getText().toString())){
                ToastHaonanUtil.showError("请输入图形验证码");
                return;
            }
            mPresenter.sendCode(et_phone.getText().toString(),et_auth.getText().toString());
        });
        //切换到账号登录
        tv_login_1.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LoginAccountActivity.startAction(getActivity());
            getActivity().finish();
        });
    }

    /**
     * // 微信登录，如果未安装微信软件，则需要提示用户
     */
    @OnClick(R.id.iv_wx_login)
    public void iv_wx_login() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (!ShareUtil.getInstance().isWeixinAvilible(getContext())){
            ToastUtils.showLong("未检查到微信");
            return;
        }
        // The spinner stays on until Event_WX_LOGIN arrives and clears it in one of its branches.
        setLoadingIndicator(true);
        ShareUtil.getInstance().wxLogin(getActivity());
    }

    /**
     * // QQ登录，如果未安装QQ软件，则需要提示用户
     */
    @OnClick(R.id.iv_qq_login)
    public void iv_qq_login() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (!ShareUtil.getInstance().isQQClientAvailable(getContext())){
            ToastUtils.showLong("未检查到QQ");
            return;
        }
        // The QQ answer reaches iUiListener by way of onActivityResult below.
        ShareUtil.getInstance().qqLogin(this,iUiListener);
    }

    /**
     * QQ第三方登录
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {//qq登录回调
            // openid and access_token start empty, so a missing key (JSONException) or an empty
            // value ends at the check below and no request is made.
            if (response instanceof JSONObject){
                String openid = "";
                String access_token = "";
                try {
                    JSONObject result = (JSONObject) response;
                    openid = result.getString("openid");
                    access_token = result.getString("access_token");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                if (StringUtils.isEmpty(openid) || StringUtils.isEmpty(access_token)){
                    return;
                }
                // Final copies are needed because the lambda and observer capture them while the
                // originals are reassigned in the try block.
                final String finalopenid = openid;
                final String finalaccess_token = access_token;
                // Same routing as the WeChat path, except a registered account logs in with openid
                // and access token rather than the id returned by qq_info.
                App.getService().qq_info(openid,access_token,"YOUR_QQ_APP_ID")
                        .flatMap(result -> {
                            if (result.getData().getIs_reg() == 1){
                                return App.getService().qq_login(finalopenid,finalaccess_token);
                            }else {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setQq_id(result.getData().getId());
                                userInfo.setQq_name(result.getData().getName());
                                userInfo.setHeadImg(result.getData().getHead_image());
                                Result<UserInfo> res = new Result<>();
                                res.setCode(99);
                                res.setData(userInfo);
                                return Observable.just(res);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(LoginCodeFragment.this.<Result<UserInfo>>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new DefaultObserver<Result<UserInfo>>(){
                            @Override
                            public void onNext(Result<UserInfo> value) {
                                if (value.getData() == null){
                                    ToastUtils.showLong(value.getMsg());
                                    return;
                                }
                                if (value.getCode() == 99){//未绑定过-绑定手机号
                                    // Code 99 is the local marker set in flatMap, so this branch
                                    // only runs for accounts qq_info reported as unregistered.
                                    PhoneBindActivity.startAction(LoginCodeFragment.this.getActivity(),finalopenid,finalaccess_token,value.getData().getQq_id(),value.getData().getQq_name(),value.getData().getHeadImg(),false);
                                }else {//绑定过直接登录
                                    //是否填写完资料
                                    if (value.getData().getFill_profile() == 0){
                                        gotoFillIn(value.getData());
                                    }else {
                                        mPresenter.opHx(value.getData());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (e instanceof UnknownHostException){
                                    ToastUtils.showLong("网络异常");
                                }else {
                                    ToastUtils.showLong(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }

        @Override
        public void onError(UiError uiError) {//qq登录失败回调
            ToastUtils.showLong(uiError.errorMessage);
        }

        @Override
        public void onCancel() {//qq登录取消回调
            setLoadingIndicator(false);
        }

        @Override
        public void onWarning(int i) {//qq登录提示回调

        }
    };

    public void gotoFillIn(UserInfo data) {
        PersonInfo2Activity.startAction(getActivity(),data);
    }

    @Override
    public void loginSucceed() {
        // Reached from the presenter once opHx has logged in and saved the user.
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void sendCodeOk() {
        //验证码跳转到输入验证码界面
        PhoneCodeActivity.startAction(getActivity(),et_phone.getText().toString(),false);
    }

    @Override
    public void sendCodeError(String msg) {
        // A null or empty message falls back to the default text.
        if(!StringUtils.isEmpty(msg)) {
            tv_auth_tips.setText(msg);
        } else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }
        tv_auth_tips.setVisibility(View.VISIBLE);
        // The tip hides after 3000 ms; the activity check skips that when the fragment has already
        // detached.
        tv_auth_tips.postDelayed(() -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> tv_auth_tips.setVisibility(View.GONE));
            }
        }, 3000);
        // Every failure loads a new captcha, so the user has to read and type the new one before
        // retrying.
        loadFileYZM();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101: QQ 登录的请求码
        if (requestCode == 11101) {
            // Only this request code is forwarded to the Tencent SDK with iUiListener; every code
            // still goes on to super.
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 下载图片
     * @param strUrl
     * @param context
     */
    private void downFile(String strUrl,Context context) {
        // A random UUID name plus .png means each captcha gets its own file in the external cache
        // dir instead of overwriting the previous one.
        String tempFile = UUID.randomUUID().toString()+".png";
        DownloadUtil.get().download(strUrl, context.getExternalCacheDir().getAbsolutePath(),tempFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Callbacks may arrive on a download thread, so results are posted to mHandler
                // rather than touching views here.
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = tempFile;
                mHandler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message message = mHandler.obtainMessage();
                // what 1 makes the handler show the error icon.
                message.what = 1;
                message.obj = e;
                mHandler.sendMessage(message);
            }
        });
    }

}
