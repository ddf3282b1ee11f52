/*
 * Hosts the signature screen: startAction opens it with an explicit intent, initView inflates a
 * shared container layout, and initData places a SignatureFragment into fl_content.
 */
package com.belnetec.quicklove.main.base.signature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class SignatureActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, SignatureActivity.class));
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
        SignatureFragment fragment = (SignatureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);

        // When the activity is re-created, the fragment manager restores the earlier fragment into
        // fl_content, so checking first keeps a second copy from being stacked on top of it.
        if (fragment == null) {
            fragment = SignatureFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
