/*
 * Hosts one SubHaoNan2Fragment in the fl_content container of the activity_base1 layout. initData
 * either attaches a new fragment or reuses one the fragment manager already holds, and loadData
 * forwards to that fragment.
 */
package com.belnetec.quicklove.main.haonan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class SubHaoNan2Activity extends BaseActivity {
    private SubHaoNan2Fragment fragment;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, SubHaoNan2Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    /**
     * Left empty, so this activity takes nothing from the AppComponent.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A fragment the manager restored after recreation is reused, so a second copy is not
        // added into fl_content.
        fragment = (SubHaoNan2Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment ==null){
            fragment = SubHaoNan2Fragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragment, R.id.fl_content);
        }
    }

    /**
     * fragment is assigned only in initData, so calling this before initData has run throws a
     * NullPointerException.
     */
    public void loadData() {
        fragment.loadData();
    }

}
