/*
 * Screen that hosts the nearby-people fragment in fl_content and forwards loadData to it;
 * startAction opens it from any activity.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class SubHaoNan2Activity extends BaseActivity {
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, SubHaoNan2Activity.class));
    }

    private SubHaoNan2Fragment fragment;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // Reuses a fragment already attached to fl_content, such as one the fragment manager
        // restored after recreation, so a second copy is not stacked on top.
        fragment = (SubHaoNan2Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // Added only when nothing is in fl_content yet.
            fragment = SubHaoNan2Fragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    /**
     * Needs initData to have run first; until then fragment is null.
     */
    public void loadData() {
        fragment.loadData();
    }
}
