/*
 * Hosts the feedback screen in the activity_base1 layout and places one FeedbackFragment into its
 * fl_content container.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class FeedbackActivity extends BaseActivity {

    /**
     * Starts this screen from the given activity, which must still be able to start activities.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        FeedbackFragment fragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Adds a new fragment only when none is found, so a recreated activity reuses the fragment
        // the FragmentManager restored instead of stacking a second one in fl_content.
        if (fragment == null) {
            fragment = FeedbackFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
