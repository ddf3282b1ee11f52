/*
 * Runs the SMS verification step. A captcha image is downloaded on a worker thread into the
 * external cache and shown, then the typed captcha goes to the presenter with the phone number to
 * request an SMS code, while a 60-second countdown keeps resend disabled. When the code input is
 * complete, the next button either verifies the code for password setting or logs in, by phone
 * alone or with a third-party account. The presenter replies through the View callbacks. The
 * download thread reaches the UI only through mHandler, and the countdown task shares the button
 * and captcha-row state with the callbacks.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.tools.DownloadUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDActivity;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.base.phonecode.inject.DaggerPhoneCodeComponent;
import com.belnetec.quicklove.ui.index.base.phonecode.inject.PhoneCodeModule;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.verificationcodeInput.VerificationCodeInput;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneCodeFragment extends BaseFragment<PhoneCodePresenter>  implements PhoneCodeContract.View{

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
    private String wx_code;
    /**
     * Holds the SMS code entered so far. It is set when the code input completes and cleared to an
     * empty string when the input becomes incomplete.
     */
    private String code;
    private boolean isSettingPwd;
    /**
     * Set only by newInstanceFast. It hides the toolbar and sends a verified code to the host
     * RegistNewActivity instead of opening ConfigPWDActivity.
     */
    private boolean isFast;

    /**
     * The running countdown, kept so that onDestroy can cancel it.
     */
    private MyTask myTask;

    /**
     * Created in initData and used by the download callbacks, so initData must have run before a
     * captcha download completes.
     */
    private Handler mHandler;

    /**
     * Takes only the phone, with isSettingPwd fixed to true, so the next button always verifies
     * the code. The host must be RegistNewActivity for the cast in checkCodeResult to hold.
     */
    public static PhoneCodeFragment newInstanceFast(String phone) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFast",true);
        bundle.putString("phone",phone);
        bundle.putBoolean("isSettingPwd", true);
        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PhoneCodeFragment newInstance(String phone,String openid,String access_token,String qq_id,String name,String head_image,String code,boolean isSettingPwd) {
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("openid",openid);
        bundle.putString("access_token",access_token);
        bundle.putString("qq_id",qq_id);
        bundle.putString("name",name);
        bundle.putString("head_image",head_image);
        bundle.putString("code",code);
        bundle.putBoolean("isSettingPwd", isSettingPwd);
        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void ComponentInject() {
        DaggerPhoneCodeComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .phoneCodeModule(new PhoneCodeModule(this))
                .build()
                .inject(this);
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
        // The default of false covers arguments built by newInstance, which never puts isFast.
        isFast = getArguments().getBoolean("isFast",false);
    }

    @Override
    protected void initData() {
        if (isFast){
            toolbar.setVisibility(View.GONE);
        }
        // Bound to the looper of the thread calling initData, so download results posted from the
        // worker thread are handled there. what 0 carries a file name and 1 a failure. Both reset
        // the progress bar and re-enable the captcha images while the fragment is attached.
        mHandler = new Handler(Looper.myLooper(), msg -> {
            // A detached fragment has no context, so the message is dropped before getContext or
            // any view is touched.
            if (getActivity() == null) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    // msg.obj is the file name that downFile chose, resolved against the same
                    // external cache directory the download wrote into.
                    File result = new File(getContext().getExternalCacheDir(), (String) msg.obj);
                    GlideApp.with(getActivity()).load(result).into(iv_auth);
                    break;
                case 1:
                    GlideApp.with(getActivity()).load(R.drawable.ease_login_error_icon).into(iv_auth);
                    break;
                default:
                    break;
            }
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });
    }

    /**
     * Replaces the number that the label shows and that the next sendCode, checkCode or login call
     * uses.
     */
    public void reload(String phone){
        this.phone = phone;
        tv_phone.setText("+86 "+phone);
    }
    /**
     * Shows the progress bar and disables both captcha images so that taps can't start a second
     * download until the handler re-enables them. The context is read on the calling thread and
     * handed to the worker for the cache path.
     */
    private void loadFileYZM(){
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        Context context = getContext();
        new Thread(()->downFile(URLConstant.BASE_URL + "/index/sms_yzm",context)).start();
    }
    @Override
    protected void initView() {
        tv_phone.setText("+86 "+phone);
        // Sends the captcha text with the phone number. An empty captcha shows a toast and sends
        // nothing.
        v_next.setOnClickListener(v -> {
            if (StringUtils.isEmpty(et_auth.getText().toString())){
                ToastUtils.showLong("请输入图形验证码");
            }else {
                mPresenter.sendCode(phone,et_auth.getText().toString());
            }
        });

        iv_auth_ref.setOnClickListener(v->loadFileYZM());
        iv_auth.setOnClickListener(v->loadFileYZM());

        tv_next.setOnClickListener(v -> {
            // Ignores quick repeated taps so that one code is not verified or logged in twice.
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            if (isSettingPwd){
                checkCode();
            }else {
                login();
            }
        });
        // Starts the first captcha download as soon as the views are set up; the sendCode call
        // below starts the countdown at the same point.
        loadFileYZM();
        // tv_next and v_next swap visibility: a complete code shows the next button, and an
        // incomplete one brings back the send button.
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String s) {
                tv_next.setVisibility(View.VISIBLE);
                v_next.setVisibility(View.GONE);
                code = s;
            }

            @Override
            public void onUndone() {
                code = "";
                tv_next.setVisibility(View.GONE);
                v_next.setVisibility(View.VISIBLE);
            }
        });
        sendCode();
    }

    /**
     * Shows the presenter's message, or a fixed fallback when it is empty, for three seconds, then
     * fetches a fresh captcha for the next attempt.
     */
    @Override
    public void sendCodeError(String message) {
        if (!StringUtils.isEmpty(message)){
            tv_auth_tips.setText(message);
        }else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }

        tv_auth_tips.setVisibility(View.VISIBLE);
        // After three seconds the tip is hidden, but only if the fragment still has an activity.
        tv_auth_tips.postDelayed(() -> {
            if (getActivity()!=null){
                getActivity().runOnUiThread(() -> tv_auth_tips.setVisibility(View.GONE));
            }
        },3*1000);
        loadFileYZM();
    }

    /**
     * Disables resend, hides the tip and the captcha row, and ticks MyTask once per second on an
     * IO thread. MyTask.onCancel later re-enables v_next and shows the captcha row again.
     */
    private void sendCode(){
        if (v_next !=null){
            v_next.setEnabled(false);
        }
        tv_auth_tips.setVisibility(View.INVISIBLE);
        ll_yzm.setVisibility(View.GONE);
        myTask = new MyTask();
        ThreadUtils.executeByIoAtFixRate(myTask,1,TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the fixed-rate task so that it does not keep ticking after the fragment is gone.
        if (myTask!=null){
            myTask.cancel();
        }
    }

    /**
     * doInBackground returns count and then decrements it, so the ticks yield 60, 59 and on down
     * to 0. The tick that finds count at 0 calls cancel, which leads to onCancel.
     */
    class MyTask extends ThreadUtils.Task<Integer>{

        int count = 60;

        @Nullable
        @Override
        public Integer doInBackground() throws Throwable {
            if (count<=0){
                cancel();
            }
            LogUtils.iTag("---->"+count);
            return count--;
        }

        @Override
        public void onSuccess(@Nullable Integer result) {
            // Any exception from setText is ignored, such as when v_next has been unbound to null,
            // so that a late tick does not crash.
            try {
                v_next.setText("重新获取（"+result+"s）");
            }catch (Exception e){

            }

        }

        @Override
        public void onCancel() {
            if (v_next!=null){
                v_next.setText("重新获取");
                v_next.setEnabled(true);
                ll_yzm.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(Throwable t) {

        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void loginSucceed() {
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    @Override
    public void sendCodeOk() {
        sendCode();
    }

    private void checkCode(){
        mPresenter.checkCode(phone,code);
    }

    /**
     * Picks the overload by which third-party fields are present. With openid and wx_code both
     * empty it logs in by phone alone. wx_code is checked before openid, so a non-empty wx_code
     * gives trd_type 1 even when openid is also set. Every branch passes the JPush registration ID
     * as push_code.
     */
    private void login(){
        if (StringUtils.isEmpty(openid) && StringUtils.isEmpty(wx_code)){
            //手机号码快捷登录
            mPresenter.login(phone,code,JPushInterface.getRegistrationID(getContext()));
        }else if (StringUtils.isEmpty(wx_code)){
            //QQ
            mPresenter.login(phone, code, JPushInterface.getRegistrationID(getContext()), openid + "," + access_token,2,head_image);

        }else {
            //微信
            mPresenter.login(phone,code, JPushInterface.getRegistrationID(getContext()), wx_code,1,head_image);
        }
    }

    @Override
    public void checkCodeResult(String message, boolean isSucc) {
        // On success with isFast, the code goes to the host through go6; otherwise
        // ConfigPWDActivity opens with the phone and code. A failure shows the message as an
        // error.
        if (isSucc){
            if (isFast){
                ((RegistNewActivity)getActivity()).go6(code);
            }else {
                ConfigPWDActivity.startAction(getActivity(), phone,code);
            }
        }else {
            ToastHaonanUtil.showError(message);
        }
    }

    @Override
    public void gotoFillIn(UserInfo userInfo) {
        // The name argument is copied into the user info as qq_name before the profile form opens.
        userInfo.setQq_name(name);
        PersonInfo2Activity.startAction(getActivity(),userInfo);
    }

    /**
     * Runs on the thread started in loadFileYZM. A random UUID name gives each download its own
     * file, so an earlier captcha file is not written over. Success posts what 0 with that file
     * name, and failure posts what 1 with the exception, which the handler does not read.
     */
    private void downFile(String url, Context context) {
        String tempFile = UUID.randomUUID().toString() + ".png";
        DownloadUtil.get().download(url,context.getExternalCacheDir().getAbsolutePath() , tempFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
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
                message.obj = e;
                mHandler.sendMessage(message);
            }
        });
    }
}
