/*
 * Opens a screen that hosts the topic list fragment in a generic content layout; the fragment does
 * the loading and searching itself.
 */
package com.belnetec.quicklove.main.discover.topic;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * <p>Desc  : 话题
 */
public class TopicHaonanActivity extends BaseActivity {

    /**
     * Left empty: the activity takes nothing from the graph, and the hosted fragment builds its
     * own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent component) {

    }
    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
        return view;
    }

    @Override
    protected void initData() {

        // Reuses a fragment the manager already holds in fl_content, as happens after the activity
        // is recreated, so that a second copy is not added on top.
        TopicHaonanFragment rxFragment = (TopicHaonanFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(rxFragment == null) {
            rxFragment = TopicHaonanFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), rxFragment, R.id.fl_content);
        }
    }

    public static void startAction(Activity activity){
        Intent intent = new Intent(activity, TopicHaonanActivity.class);
        activity.startActivity(intent);
    }
}
