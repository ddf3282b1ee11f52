/*
 * Hosts the about screen: inflates a layout that has an fl_content container and places a single
 * AboutFragment in it.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class AboutActivity extends BaseActivity{

    /**
     * Launched from any activity with no extras.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    /**
     * Left empty because the fragment injects its own dependencies.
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
        // Looks for an existing fragment first, so that when the fragment manager restores the
        // fragment after re-creation, a second copy is not added.
        AboutFragment fragment = (AboutFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);

        if (fragment == null) {
            fragment = AboutFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
