/*
 * Hosts a TopicDetailFragment for one topic. Callers start it through one of two static helpers
 * that put the topic "id", and optionally a list "index", into the Intent. initData copies both
 * into the fragment's arguments.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class TopicDetailActivity extends BaseActivity {

    /**
     * No "index" extra is set here, so initData falls back to 0.
     */
    public static void startAction(Activity activity, String id){
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Started from a fragment so that the fragment receives the result. TopicDetailFragment sets
     * that result to RESULT_OK with the same "index".
     */
    public static void startActionForResult(Fragment fragment, String id, int index, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), TopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing. The hosted fragment builds and injects its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // After a recreation the fragment manager has already restored the fragment into
        // fl_content. Reusing it avoids stacking a second copy.
        TopicDetailFragment fragment = (TopicDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = TopicDetailFragment.newInstance(
                    getIntent().getStringExtra("id"),
                    getIntent().getIntExtra("index", 0));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

}
