/*
 * Hosts the launch screen in a plain container layout. It places one LaunchFragment there, passing
 * on the starting intent's extras as the fragment's arguments, and finishes itself sixty seconds
 * later whatever the fragment has done by then.
 */
package com.belnetec.quicklove.main.common.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // If the container already holds a LaunchFragment, such as one restored with the
        // activity's saved state, no second one is added on top of it.
        LaunchFragment launchFragment = (LaunchFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (launchFragment == null) {
            // Create the launch fragment
            launchFragment = LaunchFragment.newInstance();
            getIntent().getExtras();
            // The extras carry the _activity, _package, _appPath and _url keys that
            // LaunchFragment.enterMain reads. When the intent has none, an empty Bundle is passed,
            // so those getString calls return null instead of failing on missing arguments.
            launchFragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            FragmentUtils.add(getSupportFragmentManager(), launchFragment, R.id.fl_content);
        }

        // Close the launch screen after one minute at the latest
        findViewById(R.id.fl_content).postDelayed(()->finish(), 60*1000);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected boolean isAdaptScreen() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
