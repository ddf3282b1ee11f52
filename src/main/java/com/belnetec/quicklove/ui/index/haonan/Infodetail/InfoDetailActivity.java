/*
 * Shows the detail screen for one record whose id arrives as the "id" Intent extra. The activity
 * inflates a shared base layout and switches off light status-bar mode in onCreate. initData then
 * places an InfoDetailFragment into fl_content, and loadData hands reloads to that fragment.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class InfoDetailActivity extends BaseActivity {

    private InfoDetailFragment fragment;

    /**
     * Stores the id under "id", the key initData reads back when it creates the fragment.
     */
    public static void startAction(Activity mContext, String id) {
        Intent intent = new Intent(mContext, InfoDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this,false);
    }
    @Override
    protected void initData() {
        // Reuses a fragment the manager already holds, for example after the activity is
        // recreated, so a second copy is not added on top.
        fragment = (InfoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = InfoDetailFragment.newInstance(getIntent().getStringExtra("id"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }

    }
    /**
     * Must only be called after initData has assigned fragment, since it dereferences the field
     * directly.
     */
    public void loadData(){
        fragment.loadData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
