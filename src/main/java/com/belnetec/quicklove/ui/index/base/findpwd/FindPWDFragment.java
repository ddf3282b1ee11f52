/*
 * Drives the password-recovery form. The user enters a phone number and an image captcha, requests
 * an SMS code, then submits that code with a new password through the injected FindPWDPresenter.
 * The captcha image is downloaded on a background thread into the external cache under a random
 * file name. The result goes back through mHandler, which shows the image or an error icon and
 * re-enables refreshing. A successful code request starts MyTask, a once-per-second countdown on
 * the code button. A failed request shows a tip for three seconds and fetches a new captcha.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.belnetec.quicklove.ui.index.base.findpwd.inject.DaggerFindPWDComponent;
import com.belnetec.quicklove.ui.index.base.findpwd.inject.FindPWDModule;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FindPWDFragment extends BaseFragment<FindPWDPresenter> implements FindPWDContract.View {

    /**
     * Fields bound by Butter Knife to views in the fragment's layout.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_phone_clear)
    View iv_phone_clear;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_code_clear)
    View iv_code_clear;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_pwd_clear)
    View iv_pwd_clear;
    @BindView(R.id.v_next)
    View v_next;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    /**
     * Text of the image captcha shown in iv_auth. It is sent together with the phone number when
     * requesting the SMS code.
     */
    @BindView(R.id.et_auth)
    EditText et_auth;
    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.iv_auth_ref)
    ImageView iv_auth_ref;
    /**
     * Spinner shown while a captcha download is in progress.
     */
    @BindView(R.id.pb_auth)
    View pb_auth;
    /**
     * Error tip shown for three seconds after a failed code request.
     */
    @BindView(R.id.tv_auth_tips)
    TextView tv_auth_tips;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static FindPWDFragment newInstance() {
        Bundle args = new Bundle();
        FindPWDFragment fragment = new FindPWDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds a fresh FindPWDComponent from the app-wide component and a module holding this
     * fragment, then injects mPresenter.
     */
    @Override
    protected void ComponentInject() {
        DaggerFindPWDComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .findPWDModule(new FindPWDModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The clear icons start hidden. The text watchers below show each icon only while its
        // field has text.
        iv_phone_clear.setVisibility(View.GONE);
        iv_pwd_clear.setVisibility(View.GONE);
        iv_code_clear.setVisibility(View.GONE);

        // Checked shows the password as plain text; unchecked masks it again.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_phone_clear.setVisibility(s.length()==0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_code_clear.setVisibility(s.length()==0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_pwd_clear.setVisibility(s.length()==0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting empty text also fires onTextChanged, which hides the icon again.
        iv_phone_clear.setOnClickListener(v -> et_phone.setText(""));
        iv_pwd_clear.setOnClickListener(v -> et_pwd.setText(""));
        iv_code_clear.setOnClickListener(v -> et_code.setText(""));

        tv_get_code.setOnClickListener(v -> {
            // Ignores rapid repeat taps, so one tap sends at most one code request.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // isMobileSimple expects an 11-digit number starting with 1, so an empty or shorter
            // field stops here.
            if (!RegexUtils.isMobileSimple(et_phone.getText().toString())) {
                ToastHaonanUtil.showError("请输入手机号");
                return;
            }

            if (StringUtils.isEmpty(et_auth.getText().toString())) {
                ToastHaonanUtil.showError("请输入图形验证码");
                return;
            }

            // This only sends the request. The countdown starts later, in sendCodeOk, once the
            // presenter reports success.
            mPresenter.sendCode(et_phone.getText().toString(), et_auth.getText().toString());
            KeyboardUtils.hideSoftInput(et_phone);
        });

        v_next.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // Checks run in order and stop at the first failure, so each tap shows at most one
            // message.
            if (!RegexUtils.isMobileSimple(et_phone.getText().toString())) {
                showMsg("请输入手机号");
                return;
            }

            if (StringUtils.isEmpty(et_code.getText().toString())) {
                showMsg("请输入验证码");
                return;
            }

            if (StringUtils.isEmpty(et_pwd.getText().toString())) {
                showMsg("请输入新密码");
                return;
            }

            // Length is counted in chars: "12345" (5) is rejected and "123456" (6) passes.
            if (et_pwd.getText().toString().length() < 6) {
                showMsg("新密码至少6位");
                return;
            }

            // Raw, untrimmed field text goes to the presenter. Success comes back through
            // recoverOk.
            mPresenter.recover_password(et_phone.getText().toString(), et_code.getText().toString(), et_pwd.getText().toString());

        });
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_find_pwd, container, false);
    }

    /**
     * Created in initData on that thread's looper. The download callbacks post to it to get
     * results back onto that thread.
     */
    private Handler mHandler;

    @Override
    protected void initData() {
        // what 0 carries the downloaded file name and what 1 signals a failure. Both paths then
        // hide the spinner and re-enable the two captcha controls.
        mHandler = new Handler(Looper.myLooper(), msg -> {
            // Skips all UI work once the fragment has no activity or context, since Glide and the
            // cache directory need them.
            if (getActivity() == null || getContext() == null) return true;
            switch (msg.what) {
                case 0:
                    // Rebuilds the path from the external cache directory and the name in msg.obj,
                    // matching where downFile saved the image.
                    GlideApp.with(getActivity()).load(new File(getContext().getExternalCacheDir(), (String) msg.obj)).into(iv_auth);
                    break;
                case 1:
                    GlideApp.with(getActivity()).load(R.drawable.ease_login_error_icon).into(iv_auth);
                    break;
            }
            pb_auth.setVisibility(View.GONE);
            iv_auth.setEnabled(true);
            iv_auth_ref.setEnabled(true);
            return false;
        });

        // Fetches a first captcha as soon as the data setup runs.
        loadFileYZM();


        // Both the refresh icon and the image request a new captcha. Both stay disabled while a
        // load is running.
        iv_auth_ref.setOnClickListener(v -> loadFileYZM());
        iv_auth.setOnClickListener(v -> loadFileYZM());
    }

    /**
     * Shows the spinner and disables both captcha controls before starting the download, so taps
     * cannot start another download until mHandler re-enables them.
     */
    private void loadFileYZM() {
        pb_auth.setVisibility(View.VISIBLE);
        iv_auth.setEnabled(false);
        iv_auth_ref.setEnabled(false);
        // Context is read here, on the calling thread, and captured for the worker thread.
        Context context = getContext();
        new Thread(() -> {
            // Each call starts one new plain thread for the download.
            downFile(URLConstant.BASE_URL+"/index/sms_yzm", context);
        }).start();
    }

    @Override
    public void sendCodeOk() {
        // Starts the 60-second countdown on the code button.
        sendCode();
    }

    @Override
    public void sendCodeError(String obj) {
        // Falls back to a fixed message when the presenter passes null or empty text.
        if (!StringUtils.isEmpty(obj)) {
            tv_auth_tips.setText(obj);
        } else {
            tv_auth_tips.setText("获取手机验证码失败～");
        }
        tv_auth_tips.setVisibility(View.VISIBLE);
        // Hides the tip after 3000 ms, provided the fragment still has an activity.
        tv_auth_tips.postDelayed(() -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    tv_auth_tips.setVisibility(View.GONE);
                });
        }, 3000);
        // A failed code request invalidates the captcha, so a new image is fetched.
        loadFileYZM();
    }

    @Override
    public void recoverOk() {
        // On success the screen closes through onNavigationBack.
        showMsg("修改密码成功，请重新登陆");
        onNavigationBack();
    }



    /**
     * Countdown run once per second on an IO thread. doInBackground returns the current count and
     * then decrements it, and onSuccess writes that value onto the button. Trace: ticks return 60,
     * 59, down to 1. On the 61st tick count is 0, so cancel is called and the tick returns 0.
     */
    class MyTask extends ThreadUtils.Task<Integer> {

        /**
         * Seconds left. Decremented once per tick on the task's thread.
         */
        int count = 60;

        @Nullable
        @Override
        public Integer doInBackground() throws Throwable {
            // At zero the task cancels itself, which leads to onCancel restoring the button. This
            // tick still returns 0 and leaves count at -1.
            if (count <= 0) cancel();
            LogUtils.iTag("---->" + count);
            return count--;
        }

        @Override
        public void onSuccess(@Nullable Integer result) {
            // The label shows the value the tick returned, for example 42 inside the brackets.
            tv_get_code.setText("获取(" + result + "s)");
        }

        @Override
        public void onCancel() {
            // Guards against a null view reference, because cancel is also called from onDestroy.
            if (tv_get_code != null) {
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
            }
        }

        @Override
        public void onFail(Throwable t) {

        }
    }

    /**
     * Most recently started countdown, kept so onDestroy can cancel it.
     */
    private MyTask myTask;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the fixed-rate countdown so it does not keep ticking after the fragment is
        // destroyed.
        if (myTask != null)
            myTask.cancel();
    }

    private void sendCode() {
        // The button stays disabled until MyTask.onCancel re-enables it.
        tv_get_code.setEnabled(false);
        myTask = new MyTask();
        // Runs myTask every second on ThreadUtils' IO pool until it is cancelled.
        ThreadUtils.executeByIoAtFixRate(myTask, 1, TimeUnit.SECONDS);
    }

    private void downFile(String url, Context context) {
        // Each download gets a random name, so each captcha image has its own cache file. The
        // one-element array holds the name for the listener callbacks to read.
        final String[] tempFile = {UUID.randomUUID().toString() + ".png"};
        DownloadUtil.get().download(url, context.getExternalCacheDir().getAbsolutePath(), tempFile[0], new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                // Posts only the file name; the handler rebuilds the full path from the cache
                // directory.
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                msg.obj = tempFile[0];
                mHandler.sendMessage(msg);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                // The exception travels in msg.obj, but the handler only shows an error icon for
                // what 1.
                msg.obj = e;
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public String getTitle() {
        // Empty title for this screen.
        return "";
    }
}
