/*
 * Hosts the settings screen. startAction launches it, initView inflates a generic layout that
 * contains an fl_content container, and initData places a SettingFragment into that container. No
 * dependencies are injected at the activity level, because the fragment builds its own component.
 */
package com.belnetec.quicklove.main.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * 描述：设置
 */
public class SettingActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected View initView() {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against any parent view.
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        SettingFragment settingFragment =
                (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // A fragment is found here when the system recreates the activity. Adding only when none
        // is found keeps a second SettingFragment from stacking in fl_content.
        if (settingFragment == null) {
            // Create the fragment
            settingFragment = SettingFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), settingFragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
