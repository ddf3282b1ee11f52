/*
 * Hosts the phone-code login screen. startAction launches it and initView inflates the shared
 * layout. initData then places a LoginCodeFragment into fl_content only when the container holds
 * none yet.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * 承载 LoginCodeFragment 的界面
 */
public class LoginCodeActivity extends BaseActivity {

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,LoginCodeActivity.class));
    }

    /**
     * Nothing is injected at this level; the fragment builds its own component in ComponentInject.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        LoginCodeFragment loginCodeFragment = (LoginCodeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After a configuration change the fragment manager restores the fragment on its own, so
        // adding unconditionally would stack a second copy in fl_content.
        if (loginCodeFragment==null){
            loginCodeFragment = LoginCodeFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), loginCodeFragment,R.id.fl_content);
        }
    }

}
