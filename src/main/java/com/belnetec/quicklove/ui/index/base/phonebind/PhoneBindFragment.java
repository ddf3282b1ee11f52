/*
 * Runs the phone-bind screen, where the user types a phone number and the text of an image
 * captcha, and the Next button asks the presenter to send a code. The captcha image is downloaded
 * on a plain thread into the external cache dir under a random name. The download callbacks post a
 * message to mHandler, which loads the file into iv_auth with Glide on the handler's thread and
 * re-enables the captcha controls. On success sendCodeOk opens PhoneCodeActivity with the phone
 * number and all arguments received. On failure the error is shown briefly and a new captcha is
 * fetched.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import android.content.Context;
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.base.netapi.URLConstant;
import com.belnetec.quicklove.tools.DownloadUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.ui.index.base.phonebind.inject.DaggerPhoneBindComponent;
import com.belnetec.quicklove.ui.index.base.phonebind.inject.PhoneBindModule;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeActivity;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneBindFragment extends BaseFragment<PhoneBindPresenter> implements PhoneBindContract.View {

    /**
     * The code parameter is stored under the key code, which initParameter reads back. All values
     * survive recreation because they are kept in the fragment arguments.
     */
    public static PhoneBindFragment newInstance(String openid, String access_token, String qq_id, String name, String head_image, String code,boolean isConfigPwd) {
        Bundle args = new Bundle();
        args.putString("openid", openid);
        args.putString("access_token", access_token);
        args.putString("qq_id", qq_id);
        args.putString("name", name);
        args.putString("head_image", head_image);
        args.putString("code",code);
        args.putBoolean("isConfigPwd",isConfigPwd);
        PhoneBindFragment fragment = new PhoneBindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initParameter() {
        // Relies on the Bundle set by newInstance. Missing strings read as null, and isConfigPwd
        // defaults to false.
        openid = getArguments().getString("openid");
        access_token = getArguments().getString("access_token");
        qq_id = getArguments().getString("qq_id");
        name = getArguments().getString("name");
        head_image = getArguments().getString("head_image");
        code = getArguments().getString("code");
        isConfigPwd = getArguments().getBoolean("isConfigPwd",false);
    }

    @Override
    protected void ComponentInject() {
       // Builds a new component on each call, with this fragment in the module, which fills
       // mPresenter through the base fragment's injector.
       DaggerPhoneBindComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .phoneBindModule(new PhoneBindModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_phone_bind,container,false);
    }

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clear)
    View iv_clear;
    @BindView(R.id.v_next)
    TextView v_next;
    @BindView(R.id.et_auth)
    EditText et_auth;
    @BindView(R.id.tv_auth_tips)
    TextView tv_auth_tips;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.iv_auth_ref)
    ImageView iv_auth_ref;
    @BindView(R.id.pb_auth)
    View pb_auth;
    @BindView(R.id.ll_yzm)
    View ll_yzm;

    /**
     * Created in initData. The download callbacks on background threads send to it, so it must
     * exist before any captcha download completes.
     */
    private Handler mHandler;
    private MyTask myTask;

    private String openid;
    private String access_token;
    private String qq_id;
    private String name;
    private String head_image;
    private String code;
    private boolean isConfigPwd;

    @Override
    protected void initData() {
        // Bound to the looper of the thread running initData, so messages are handled there rather
        // than on the download thread. Returning false lets the Handler's own handleMessage run
        // after this callback.
        mHandler = new Handler(Looper.myLooper(), msg -> {
            // If the fragment has been detached, the message is dropped without touching any view,
            // and the progress bar stays as it was.
            if (getActivity() == null || getContext() == null) {
                return false;
            }
            // Codes 0 and 1 come from downFile's success and failure callbacks. After the switch,
            // every code falls through to hiding the progress bar and enabling both captcha views,
            // so a failed load can be retried by tapping.
            switch (msg.what){
                case 0://验证码加载成功
                    // msg.obj holds only the file name, which is resolved against the same
                    // external cache dir that downFile wrote into.
                    GlideApp.with(getActivity())
                            .load(new File(this.getContext().getExternalCacheDir(),(String)msg.obj))
                            .into(iv_auth);
                    break;
                case 1://验证码加载加载异常
                    GlideApp.with(getActivity())
                            .load(R.drawable.ease_login_error_icon)
                            .into(iv_auth);
                    break;
            }
            //验证码进度条消失,图片可点击
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });
    }

    @Override
    protected void initView() {
        super.initView();
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the phone field has text. For example, typing
                // one digit shows it and deleting that digit hides it again.
                iv_clear.setVisibility(s.length()==0?View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_clear.setOnClickListener(v -> et_phone.setText(""));
        // Both the image and the refresh icon reload the captcha. loadFileYZM disables them until
        // the result message arrives, so taps during a load do nothing.
        iv_auth.setOnClickListener(v -> loadFileYZM());
        iv_auth_ref.setOnClickListener(v -> loadFileYZM());
        v_next.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure: repeated fast taps are
            // ignored, then the phone must match the simple mobile-number pattern, then the
            // captcha field must be non-empty. Only then is the presenter called with both raw
            // texts.
            if (DoubleUtils.isFastDoubleClick()){
                return;
            }
            if (!RegexUtils.isMobileSimple(et_phone.getText().toString())){
                ToastHaonanUtil.showError("请输入正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(et_auth.getText().toString())){
                ToastHaonanUtil.showError("请输入验证码");
                return;
            }
            mPresenter.sendCode(et_phone.getText().toString(),et_auth.getText().toString());
        });
        // The first captcha is requested as soon as the view is set up.
        loadFileYZM();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void sendCodeOk() {
        // Forwards the phone currently in et_phone plus every argument received, so the next
        // screen gets the same identity data. code is the value the activity carried as wx_code.
        PhoneCodeActivity.startActionPhoneBindQQ(getActivity(),et_phone.getText().toString(),openid,access_token,qq_id,name,head_image,code,isConfigPwd);
    }

    @Override
    public void sendCodeError(String msg) {
        // A null or empty message from the presenter falls back to a fixed text.
        if (!StringUtils.isEmpty(msg)){
            tv_auth_tips.setText(msg);
        }else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }
        tv_auth_tips.setVisibility(View.VISIBLE);
        // postDelayed on a view runs on the main thread. The tip is hidden 3000 ms later, but only
        // if the fragment is still attached to an activity.
        tv_auth_tips.postDelayed(() -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> tv_auth_tips.setVisibility(View.GONE));
        }, 3000);
        // A fresh captcha is fetched so the user can enter a new one before retrying.
        loadFileYZM();
    }

    /**
     * Locks the Next button and hides the tip (INVISIBLE keeps its space in the layout) and the
     * captcha row while MyTask counts down once per second on the I/O pool. MyTask.onCancel
     * restores the button and the captcha row.
     */
    private void sendCode(){
        if (v_next!=null)
            v_next.setEnabled(false);
        tv_auth_tips.setVisibility(View.INVISIBLE);
        ll_yzm.setVisibility(View.GONE);
        myTask = new MyTask();
        ThreadUtils.executeByIoAtFixRate(myTask,1, TimeUnit.SECONDS);
    }

    private void loadFileYZM(){
        //开始加载验证码 ， 不可点击
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        // The context is read on the calling thread and passed in, so the worker never calls
        // getContext itself.
        Context context = getContext();
        // The download runs off the calling thread, and the result comes back only through
        // mHandler.
        new Thread(()-> downFile(URLConstant.BASE_URL+"/index/sms_yzm", context)).start();
    }

    private void downFile(String url, Context context){
        // A new random name per load writes each captcha to its own file in the external cache
        // dir. The same name is sent back so the handler can find the file.
        String tempFile = UUID.randomUUID().toString()+".png";
        DownloadUtil.get().download(url, context.getExternalCacheDir().getAbsolutePath(), tempFile, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Message message1 = mHandler.obtainMessage();
                message1.what = 0;
                message1.obj = tempFile;
                mHandler.sendMessage(message1);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message message1 = mHandler.obtainMessage();
                message1.what = 1;
                // The exception travels as obj, but the handler uses only the what code to pick
                // the error icon.
                message1.obj = e;
                mHandler.sendMessage(message1);
            }
        });
    }

    /**
     * Countdown for the Next button. ThreadUtils runs doInBackground once per period and passes
     * each result to onSuccess.
     */
    class MyTask extends ThreadUtils.Task<Integer>{

        int count = 60;

        @Nullable
        @Override
        public Integer doInBackground() throws Throwable {
            // Runs return 60, 59 and so on down to 1, each followed by a decrement. Once count has
            // dropped to 0, the task cancels itself, which leads to onCancel.
            if (count <= 0){
                cancel();
            }
            LogUtils.iTag("---->"+count);
            return count --;
        }


        @Override
        public void onSuccess(@Nullable Integer result) {
            // Failures while setting the text, for example after the view is gone, are swallowed
            // so the countdown keeps running.
            try {
                v_next.setText("重新获取（"+result+"s）");
            }catch (Exception e){}
        }

        @Override
        public void onCancel() {
            // Restores the button text, re-enables it and shows the captcha row again, unless the
            // views have already been released.
            if (v_next != null) {
                v_next.setText("重新获取");
                v_next.setEnabled(true);
                ll_yzm.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(Throwable t) {

        }
    }
}
