/*
 * Hosts a PersonInfo2Fragment in R.id.fl_content for the UserInfo that startAction passes under
 * the extra key "u".
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.c.UserInfo;

public class PersonInfo2Activity extends BaseActivity{

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        PersonInfo2Fragment baseFragment =
                (PersonInfo2Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // a new one is created and added only when the container is empty, which keeps a second
        // copy from stacking on top.
        if (baseFragment == null) {
            baseFragment = PersonInfo2Fragment.newInstance((UserInfo) getIntent().getParcelableExtra("u"));
            FragmentUtils.add(getSupportFragmentManager(), baseFragment, R.id.fl_content);
        }
    }

    public static void startAction(Activity activity, UserInfo userInfo) {
        Intent intent = new Intent(activity, PersonInfo2Activity.class);
        // This key must match the "u" read in initData, otherwise getParcelableExtra returns null
        // and the fragment is built with no user.
        intent.putExtra("u", userInfo);
        activity.startActivity(intent);
    }

}
