/*
 * Activity that hosts the feedback screen: it inflates a container layout and places a single
 * FeedbackFragment in its fl_content slot. setupActivityComponent is empty, so nothing on this
 * activity is injected.
 */
package com.belnetec.quicklove.main.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class FeedbackActivity extends BaseActivity {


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
        // Looking the fragment up first means a recreated activity, whose fragment manager has
        // restored the fragment, does not add a second copy on top of it.
        FeedbackFragment feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (feedbackFragment == null) {
            feedbackFragment = FeedbackFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), feedbackFragment, R.id.fl_content);
        }
    }

    public static void startAction(Activity activity) {
        Intent in = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(in);
    }
}
