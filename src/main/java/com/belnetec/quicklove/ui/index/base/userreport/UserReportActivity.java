/*
 * Hosts the report screen for one user. startAction launches it with that user's id in the
 * "user_id" extra, initView inflates a shared container layout, and initData passes the id to a
 * UserReportFragment placed in fl_content.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class UserReportActivity extends BaseActivity{

    public static void startAction(Activity activity, String id){
        Intent intent = new Intent(activity, UserReportActivity.class);
        intent.putExtra("user_id", id);
        activity.startActivity(intent);
    }

    /**
     * Left empty because this activity injects nothing; the fragment builds its own component in
     * ComponentInject.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {

        UserReportFragment reportFragment = (UserReportFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After the activity is recreated, the fragment manager restores the existing fragment
        // into fl_content, so this check stops a second copy being added on top of it.
        if (reportFragment == null) {
            // Create the fragment
            reportFragment = UserReportFragment.newInstance(getIntent().getStringExtra("user_id"));
            FragmentUtils.add(getSupportFragmentManager(),reportFragment, R.id.fl_content);
        }

    }
}
