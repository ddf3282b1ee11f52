/*
 * Hosts the topic list screen. startAction opens it with no extras, initView inflates a shared
 * container layout, and initData places one TopicHaonanFragment in fl_content.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class TopicHaonanActivity extends BaseActivity {

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity, TopicHaonanActivity.class));
    }


    /**
     * Empty because the activity injects nothing itself; the fragment builds its own component.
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
        TopicHaonanFragment fragment = (TopicHaonanFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Checking the container first stops a fragment that the FragmentManager restored after
        // recreation from being added a second time.
        if (fragment == null){
            // Create the fragment
            fragment = TopicHaonanFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);

        }
    }
}
