/*
 * Hosts the launch screen. It adds a LaunchFragment to R.id.fl_content once, passing the intent
 * extras when there are any, and closes itself one minute after setup even if the fragment has not
 * moved on.
 */
package com.belnetec.quicklove.ui.index.common.launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity{

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected boolean isAdaptScreen() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A fragment already in the container, such as one the fragment manager restored, is
        // reused so a second copy is not added.
        LaunchFragment fragment = (LaunchFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // 创建fragment
            fragment = LaunchFragment.newInstance();
            // a launcher start carries no extras: the fragment then keeps its empty arguments
            if (getIntent().getExtras() != null) fragment.setArguments(getIntent().getExtras());
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
        // The screen finishes by itself 60,000 ms after initData, posted on the container view;
        // the fragment normally finishes it sooner, after its 2 second wait.
        findViewById(R.id.fl_content).postDelayed(() -> LaunchActivity.this.finish(),1000 * 60);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
