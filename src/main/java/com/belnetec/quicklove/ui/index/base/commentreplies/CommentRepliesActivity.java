/*
 * Hosts a single CommentRepliesFragment in fl_content. startAction packs the comment id, reply
 * count, post id and like state into the intent, and initData reads them back to build the
 * fragment.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
    * describe：回复 */
public class CommentRepliesActivity extends BaseActivity {

    /**
     * The extra keys must match the ones initData reads. When an extra is absent, count falls back
     * to 0 and isLike to false.
     */
    public static void startAction(Activity context, String id, int count, String postId, boolean isLike) {
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("count", count);
        intent.putExtra("postId", postId);
        intent.putExtra("isLike", isLike);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        CommentRepliesFragment fragment = (CommentRepliesFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After the activity is recreated, the fragment manager restores the existing fragment. A
        // new one is added only when fl_content holds none, so no duplicate is stacked on top.
        if (fragment == null) {
            CommentRepliesFragment commentRepliesFragment = CommentRepliesFragment.newInstance(getIntent().getStringExtra("id"),
                    getIntent().getIntExtra("count", 0),
                    getIntent().getStringExtra("postId"),
                    getIntent().getBooleanExtra("isLike", false));
            FragmentUtils.add(getSupportFragmentManager(), commentRepliesFragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
