/*
 * Hosts the account-login fragment and runs the QQ login round trip for it. initData reuses a
 * fragment already attached to fl_content or adds a new one. The fragment's QQ icon calls
 * qq_login, and the result comes back through onActivityResult into iUiListener. A completed QQ
 * login goes back to the fragment's opHx for the chat login.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.tools.ShareUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class LoginAccountActivity extends BaseActivity {

    private LoginAccountFragment fragment;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void startAction(Activity mActivity) {
        Intent intent = new Intent(mActivity, LoginAccountActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Looking up the attached fragment first avoids adding a second copy when the fragment
        // manager has restored one after recreation.
        fragment = (LoginAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = LoginAccountFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }


    public void qq_login() {
        ShareUtil.getInstance().qqLogin(LoginAccountActivity.this, iUiListener);
    }

    /**
     * One listener serves both qq_login and onActivityResult, so the SDK result reaches the same
     * callbacks that started the login.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // ShareUtil turns the raw SDK response into IQQLoginListener calls, and onHxLogin
            // shows loading before the fragment's chat login.
            ShareUtil.getInstance().qqLogin(LoginAccountActivity.this, o, new ShareUtil.IQQLoginListener() {
                @Override
                public void onHxLogin(UserInfo info) {
                    setLoadingIndicator(true);
                    fragment.opHx(info);
                }

                @Override
                public void setLoading(boolean flag) {
                    setLoadingIndicator(flag);
                }
            });
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.showShort(uiError.errorMessage);
            setLoadingIndicator(false);
        }

        @Override
        public void onCancel() {
            setLoadingIndicator(false);
        }

        @Override
        public void onWarning(int i) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ 登录的请求码
        if (requestCode == 11101) {
            // Forwarding lets the SDK parse the result and call iUiListener; other request codes
            // reach only the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
