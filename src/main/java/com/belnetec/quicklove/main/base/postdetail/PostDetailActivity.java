/*
 * Hosts a PostDetailFragment in the fl_content container and forwards reload and comment calls to
 * it. Callers open the screen through a startAction overload, whose extras initData reads to build
 * the fragment.
 */
package com.belnetec.quicklove.main.base.postdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class PostDetailActivity extends BaseActivity {
    private PostDetailFragment fragment;

    public static void startAction(Activity activity, String id){
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * The shorter overload sets no plTime or cid, so initData falls back to 0 and to null for
     * those values.
     */
    public static void startAction(Activity activity, String id, long plTime, String cid){
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("cid",cid);
        intent.putExtra("plTime",plTime);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {}

    @Override
    protected void initData() {
        // Reuses a fragment already in the container, such as one the FragmentManager restored, so
        // a second copy is not added.
        fragment = (PostDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment == null){
            fragment = PostDetailFragment.newInstance(getIntent().getStringExtra("id"),getIntent().getLongExtra("plTime",0L),getIntent().getStringExtra("cid"));
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);
        }
    }

    /**
     * Relies on initData having set the field; before that, fragment is null and this call throws.
     */
    public void loadData() {
        fragment.loadData();
    }

    public void pl(String plid,String content){
        fragment.pl(plid,content);
    }
    
}
