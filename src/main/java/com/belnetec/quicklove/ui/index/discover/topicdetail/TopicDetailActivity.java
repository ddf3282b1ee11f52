/*
 * Activity that hosts a TopicDetailFragment in fl_content. It is started with a topic id and, when
 * a result is wanted, a list index that the fragment sends back as the result.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class TopicDetailActivity extends BaseActivity {

    public static void startAction(Activity activity, String id){
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * The request code and index come back in the caller's onActivityResult, because the fragment
     * sets RESULT_OK with this index as soon as it reads its arguments.
     */
    public static void startActionForResult(Fragment fragment, String id, int index, int code){
        Intent intent = new Intent(fragment.getActivity(), TopicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("index", index);
        fragment.startActivityForResult(intent, code);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        TopicDetailFragment fragment = (TopicDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none exists. startAction supplies no index, so it falls back to 0.
        if (fragment == null){
            fragment = TopicDetailFragment.newInstance(getIntent().getStringExtra("id"), getIntent().getIntExtra("index", 0));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
