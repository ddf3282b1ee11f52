/*
 * Hosts the report screen. startAction packs a post id and a cid into the intent, and initData
 * places a PostReportFragment built from those extras into fl_content.
 */
package com.belnetec.quicklove.ui.index.base.postreport;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PostReportActivity extends BaseActivity  {
    /**
     * The keys "post_id" and "cid" must match the ones initData reads back.
     */
    public static void startAction(Activity context, String post_id,String cid) {
        Intent intent = new Intent(context, PostReportActivity.class);
        intent.putExtra("post_id", post_id);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // A fragment already in fl_content, as after the activity is recreated, is reused so that
        // a second copy is not stacked on top.
        PostReportFragment fragment = (PostReportFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = PostReportFragment.newInstance(getIntent().getStringExtra("post_id"),getIntent().getStringExtra("cid"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
    /**
     * The activity itself has nothing injected; its fragment builds its own component in
     * ComponentInject.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }
}
