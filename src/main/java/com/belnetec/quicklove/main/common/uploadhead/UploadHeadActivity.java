/*
 * Hosts the avatar upload screen. startAction launches it from any activity, initView inflates a
 * layout with an fl_content container, and initData places one UploadHeadFragment into that
 * container. The activity holds no logic of its own and sets up no injection; the fragment injects
 * itself.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * 功能：上传头像
 */

public class UploadHeadActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, UploadHeadActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so layout params on the root tag are not resolved against a
        // parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // After a configuration change the fragment manager restores the earlier fragment, so
        // looking it up first stops a second copy from being stacked in the same container.
        UploadHeadFragment uploadHeadFragment = (UploadHeadFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (uploadHeadFragment == null) {
            // Create the fragment
            uploadHeadFragment = UploadHeadFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), uploadHeadFragment, R.id.fl_content);
        }
    }
}
