/*
 * Hosts the head-image upload screen: startAction opens it, initView supplies a layout with an
 * fl_content container, and initData puts one UploadHeadFragment into that container, which does
 * all of the screen's work.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class UploadHeadActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, UploadHeadActivity.class));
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
        UploadHeadFragment uploadHeadFragment = (UploadHeadFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After the activity is recreated, the fragment manager may already hold a restored
        // fragment, so a new one is added only when none is found and fl_content keeps a single
        // fragment.
        if (uploadHeadFragment == null) {
            // Create the fragment
            uploadHeadFragment = UploadHeadFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), uploadHeadFragment, R.id.fl_content);
        }
    }
}
