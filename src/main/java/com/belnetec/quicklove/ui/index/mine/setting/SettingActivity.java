/*
 * Hosts the settings screen: startAction launches it, initView inflates a shared container layout,
 * and initData places a SettingFragment into R.id.fl_content.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class SettingActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        // Looking up the fragment first means one already attached to fl_content, such as one the
        // fragment manager restored after recreation, is reused instead of a second one being
        // stacked on top.
        SettingFragment fragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = SettingFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
