/*
 * Hosts the post-detail screen, which callers open through one of two startAction overloads. The
 * short overload stores only the post id in the intent; the long one also stores a cid and plTime.
 * initData reuses the fragment already in fl_content, or else builds one from those extras.
 * loadData and pl forward straight to that fragment, so both need initData to have run first, as
 * the field is null until then.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PostDetailActivity extends BaseActivity {

    private PostDetailFragment fragment;


    public static void startAction(Activity activity, String id) {
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void startAction(Activity activity, String id, long plTime, String cid) {
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cid", cid);
        intent.putExtra("plTime", plTime);
        activity.startActivity(intent);
    }


    /**
     * Left empty because this activity performs no injection.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        // After the activity is recreated, the fragment manager restores the fragment, so looking
        // it up first avoids adding a second copy.
        fragment = (PostDetailFragment)getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // When the short overload was used, getLongExtra falls back to 0 for plTime and
            // getStringExtra returns null for cid.
            fragment = PostDetailFragment.newInstance(getIntent().getStringExtra("id"),getIntent().getLongExtra("plTime",0),getIntent().getStringExtra("cid"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    public void loadData() {
        fragment.loadData();
    }

    public void pl(String id, String cid) {
        fragment.pl(id,cid);
    }
}
