/*
 * Hosts the relation screen. startAction launches this activity with a tab index and a user id as
 * extras, and initData puts a RelationFragment built from those extras into the fl_content
 * container. The fragment is created only when the container is empty, so a fragment the system
 * restored is reused rather than added a second time.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * 好友管理
 */
public class RelationActivity extends BaseActivity {

    /**
     * The index picks the starting page (RelationFragment accepts 0 to 2). The id is passed down
     * to the list pages.
     */
    public static void startAction(Activity activity,int index,String id) {
        Intent intent = new Intent(activity,RelationActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    private RelationFragment fragment;
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        fragment = (RelationFragment)
                getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null){
            fragment = RelationFragment.newInstance(getIntent().getIntExtra("index",0),getIntent().getStringExtra("id"));
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
