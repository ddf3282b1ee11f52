/*
 * Drives phone-code verification. On start it runs a 60-second resend countdown and downloads a
 * captcha image. When the countdown ends, the captcha row appears, and v_next sends the typed
 * captcha to the presenter to request a new SMS code. Once VerificationCodeInput reports a full
 * code, tv_next replaces v_next and either checks the code or logs in. Captcha downloads run on a
 * worker thread and report back through mHandler, which shares the captcha views with loadFileYZM.
 */
package com.belnetec.quicklove.main.base.phonecode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.main.base.configpwd.ConfigPWDActivity;
import com.belnetec.quicklove.main.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.main.base.phonecode.inject.DaggerPhoneCodeComponent;
import com.belnetec.quicklove.main.base.phonecode.inject.PhoneCodeModule;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.util.DownloadUtil;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.util.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.widget.verificationcodeInput.VerificationCodeInput;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneCodeFragment extends BaseFragment<PhoneCodePresenter> implements PhoneCodeContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.v_next)
    TextView v_next;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.verificationCodeInput)
    VerificationCodeInput verificationCodeInput;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.iv_auth_ref)
    ImageView iv_auth_ref;
    @BindView(R.id.et_auth)
    EditText et_auth;
    @BindView(R.id.pb_auth)
    View pb_auth;
    @BindView(R.id.tv_auth_tips)
    TextView tv_auth_tips;
    @BindView(R.id.ll_yzm)
    View ll_yzm;

    private String phone;
    private String openid;
    private String access_token;
    private String qq_id;
    private String name;
    private String head_image;
    /**
     * Holds the digits typed by the user. It is null until the first complete entry and becomes ""
     * after onUndone.
     */
    private String code;
    /**
     * Filled from the "code" argument. This is separate from code, which holds what the user
     * typed.
     */
    private String wx_code;
    private boolean isSettingPwd;

    private MyTask myTask;

    /**
     * Created in initData. It receives what 0 with the saved file name, or what 1 when a captcha
     * download fails.
     */
    private Handler mHandler;

    public static PhoneCodeFragment newInstance(String phone,String openid,String access_token,String qq_id,String name
            ,String head_image,String code,boolean isSettingPwd) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("openid",openid);
        bundle.putString("access_token",access_token);
        bundle.putString("qq_id",qq_id);
        bundle.putString("name",name);
        bundle.putString("head_image",head_image);
        bundle.putString("code",code);
        bundle.putBoolean("isSettingPwd",isSettingPwd);
        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        DaggerPhoneCodeComponent.builder().appComponent(App.getApp().getAppComponent())
                .phoneCodeModule(new PhoneCodeModule(this)).build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_phone_code, container, false);
    }

    @Override
    protected void initParameter() {
        phone = getArguments().getString("phone");
        openid = getArguments().getString("openid");
        access_token = getArguments().getString("access_token");
        qq_id = getArguments().getString("qq_id");
        name = getArguments().getString("name");
        head_image = getArguments().getString("head_image");
        wx_code = getArguments().getString("code");
        isSettingPwd = getArguments().getBoolean("isSettingPwd");
    }

    @Override
    protected void initData() {
        // Bound to the looper of the thread that runs initData, so download callbacks from other
        // threads are handled there. If the fragment is detached or iv_auth has been unbound, it
        // returns before touching any view.
        mHandler = new Handler(Looper.myLooper(), msg -> {
            if (getActivity() == null || iv_auth == null) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    // msg.obj is only the file name. It is resolved again against the external
                    // cache directory, where downFile saved the file.
                    GlideApp.with(getActivity()).load(new File(getContext().getExternalCacheDir(), (String) msg.obj)).into(iv_auth);
                    break;
                case 1:
                    GlideApp.with(getActivity()).load(R.drawable.ease_login_error_icon).into(iv_auth);
                    break;
            }
            // Both outcomes end here, hiding the progress view and re-enabling the two captcha
            // triggers that loadFileYZM disabled.
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });
    }

    /**
     * Disables both captcha views while a download runs, so repeated taps cannot start overlapping
     * loads. mHandler enables them again when the download finishes.
     */
    private void loadFileYZM() {
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        new Thread(() -> downFile(URLConstant.BASE_URL + "/index/sms_yzm", getContext())).start();
    }

    @Override
    protected void initView() {
        tv_phone.setText("+86 " + phone);
        v_next.setOnClickListener(view -> {
            // A captcha must be typed before a new SMS code is requested. An empty field only
            // shows a toast.
            if (StringUtils.isEmpty(et_auth.getText().toString())) {
                ToastUtils.showLong("请输入图形验证码");
                return;
            }
            mPresenter.sendCode(phone, et_auth.getText().toString());
        });
        iv_auth_ref.setOnClickListener(view -> {
            loadFileYZM();
        });
        iv_auth.setOnClickListener(view -> {
            loadFileYZM();
        });
        tv_next.setOnClickListener(view -> {
            // Repeated fast taps are dropped before either the check or the login request is sent.
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            if(isSettingPwd) {
                checkCode();
            }else{
                login();
            }
        });
        // The captcha loads immediately, even though sendCode hides its row until the countdown
        // ends.
        loadFileYZM();
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                tv_next.setVisibility(View.VISIBLE);
                v_next.setVisibility(View.GONE);
                code = content;
            }

            @Override
            public void onUndone() {
                code = "";
                tv_next.setVisibility(View.GONE);
                v_next.setVisibility(View.VISIBLE);
            }
        });
        // Only starts the countdown; no presenter request is made here.
        sendCode();
    }

    @Override
    public void sendCodeError(String msg) {
        // Falls back to a fixed message when the presenter gives none.
        if (!StringUtils.isEmpty(msg)) {
            tv_auth_tips.setText(msg);
        } else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }
        tv_auth_tips.setVisibility(View.VISIBLE);
        // Hides the tip after 3000 ms. The getActivity check skips this step once the fragment is
        // detached.
        tv_auth_tips.postDelayed(() -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> tv_auth_tips.setVisibility(View.GONE));
            }
        }, 3000);
        // Loads a fresh captcha after a failed send so the user enters a new one.
        loadFileYZM();
    }

    /**
     * Disables v_next and hides the captcha row for the duration of the countdown. MyTask.onCancel
     * reverses both.
     */
    private void sendCode() {
        if(v_next != null) {
            v_next.setEnabled(false);
        }
        tv_auth_tips.setVisibility(View.INVISIBLE);
        ll_yzm.setVisibility(View.GONE);
        myTask = new MyTask();
        // Runs doInBackground on an IO thread once per second. Each returned value reaches
        // onSuccess, which updates the label.
        ThreadUtils.executeByIoAtFixRate(myTask,1,TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(myTask != null){
            myTask.cancel();
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void loginSucceed() {
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void sendCodeOk() {
        sendCode();
    }

    /**
     * Counts down from 60. The first tick returns 60 and leaves 59, and a later tick returns 1 and
     * leaves 0. On the next tick, count <= 0 triggers cancel(), and onCancel restores the resend
     * button.
     */
    class MyTask extends ThreadUtils.Task<Integer>{

        int count = 60;

        @Nullable
        @Override
        public Integer doInBackground() throws Throwable {
            if(count <= 0){
                cancel();
            }
            LogUtils.iTag("---->"+count);
            // Post-decrement returns the current value and then lowers count, so the label shows
            // 60 first.
            return count--;
        }

        @Override
        public void onSuccess(@Nullable Integer result) {
            // v_next becomes null once the views are unbound, and the catch absorbs the resulting
            // exception.
            try{
                v_next.setText("重新获取（"+result+"s）");
            }catch (Exception e){

            }
        }

        @Override
        public void onCancel() {
            // Skipped when the views have already been unbound.
            if(v_next != null){
                v_next.setText("重新获取");
                v_next.setEnabled(true);
                ll_yzm.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(Throwable t) {

        }
    }

    private void checkCode(){
        mPresenter.checkCode(phone, code);
    }

    private void login(){
        // Chooses the login variant. With no openid and no wx_code, it sends a plain phone login.
        // With only openid, it sends type 2 with "openid,access_token", for example "abc,tok". A
        // non-empty wx_code always wins and sends type 1, even when openid is also set.
        if(StringUtils.isEmpty(openid) && StringUtils.isEmpty(wx_code)){
            mPresenter.login(phone, code, JPushInterface.getRegistrationID(getContext()));
        }else{
            if(StringUtils.isEmpty(wx_code)){//QQ
                mPresenter.login(phone, code, JPushInterface.getRegistrationID(getContext()),openid+","+access_token,2,head_image);
            }else{//微信
                mPresenter.login(phone,code,JPushInterface.getRegistrationID(getContext()),wx_code,1,head_image);
            }
        }
    }

    @Override
    public void checkCodeResult(String msg, boolean result) {
        if(result) {
            // Passes the phone number and the verified code on to password setup.
            ConfigPWDActivity.startAction(getActivity(), phone, code);
        }else{
            ToastHaonanUtil.showError(msg);
        }
    }

    @Override
    public void gotoFillIn(UserInfo userInfo) {
        // Adds the name from the fragment arguments before the profile fill-in screen opens.
        userInfo.setQq_name(name);
        PersonInfo2Activity.startAction(getActivity(),userInfo);
    }

    @Override
    public String getTitle() {
        return "";
    }

    private void downFile(String url, Context context) {
        // A random name gives each captcha download its own file in the external cache.
        String tempFile = UUID.randomUUID().toString() + ".png";
        DownloadUtil.get().download(url, context.getExternalCacheDir().getAbsolutePath(), tempFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Runs on whatever thread DownloadUtil reports on; the message moves the work onto
                // mHandler's looper.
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
                message.what = 1;
                // The exception is attached to the message, but the handler only uses what 1 to
                // show the error icon.
                message.obj = e;
                mHandler.sendMessage(message);
            }
        });
    }
}
