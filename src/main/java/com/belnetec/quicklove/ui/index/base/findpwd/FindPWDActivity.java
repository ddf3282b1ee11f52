/*
 * Hosts the password-recovery screen. It inflates a generic container layout, and in initData adds
 * a FindPWDFragment into R.id.fl_content unless that container already holds one.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class FindPWDActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, FindPWDActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Left empty: the activity injects nothing itself, and the fragment builds its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);

        return view;
    }

    @Override
    protected void initData() {
        // The lookup is by container id, despite the variable name. A fragment restored after
        // recreation is therefore reused instead of a second one being added.
        FindPWDFragment fragmentByTag = (FindPWDFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (null == fragmentByTag) {
            FindPWDFragment findPWDFragment = FindPWDFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), findPWDFragment, R.id.fl_content);
        }
    }

}
