/*
 * Hosts the account-login screen. startAction launches it from any Activity, initView inflates a
 * container layout, and initData places a LoginAccountFragment into fl_content.
 */
package com.belnetec.quicklove.main.base.loginaccount;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * 账号登录
 */
public class LoginAccountActivity extends BaseActivity {

    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,LoginAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        LoginAccountFragment fragment = (LoginAccountFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // A fragment already sitting in fl_content, such as one the fragment manager restored
        // after recreation, is reused, so a second copy is never stacked on top.
        if (fragment == null) {
            // Create the fragment
            fragment = LoginAccountFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
