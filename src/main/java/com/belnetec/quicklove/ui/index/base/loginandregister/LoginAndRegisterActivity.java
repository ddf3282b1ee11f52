/*
 * Hosts the login-and-register screen: startAction launches it, initView inflates the base layout,
 * and initData places a LoginAndRegisterFragment in the fl_content container.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class LoginAndRegisterActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAndRegisterActivity.class));
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        LoginAndRegisterFragment fragment = (LoginAndRegisterFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After recreation the fragment manager restores the earlier fragment into fl_content, so
        // a new one is added only when none is found, which keeps two copies from stacking.
        if (fragment == null) {
            fragment = LoginAndRegisterFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
