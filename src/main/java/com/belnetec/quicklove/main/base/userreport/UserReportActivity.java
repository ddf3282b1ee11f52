/*
 * Hosts the report screen for one user: startAction passes the user id as an Intent extra, and
 * initData forwards that extra to a UserReportFragment placed in fl_content.
 */
package com.belnetec.quicklove.main.base.userreport;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class UserReportActivity extends BaseActivity {

    /**
     * Callers pass the reported user's id, which travels under the "user_id" key that initData
     * reads back.
     */
    public static void startAction(Activity context,String user_id) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("user_id", user_id);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Looking the fragment up first means one that the fragment manager already restored into
        // fl_content is reused, instead of a second one being added on top.
        UserReportFragment mFragment = (UserReportFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (mFragment == null) {
            // Create the fragment
            mFragment = UserReportFragment.newInstance(getIntent().getStringExtra("user_id"));
            FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
