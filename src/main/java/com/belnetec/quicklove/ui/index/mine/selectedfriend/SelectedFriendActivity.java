/*
 * Hosts the friend picker: a fragment launches it for a result through startAction, initData reads
 * the extras back and hands them to a SelectedFriendFragment in fl_content, and that fragment sets
 * the result and finishes the activity.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * describe: 选择好友
 */
public class SelectedFriendActivity extends BaseActivity {

    /**
     * @param id 动态id
     */
    public static void startAction(Fragment fragment, String id, int requestCode, String shareIntro, String share_res){
        Intent intent = new Intent(fragment.getContext(), SelectedFriendActivity.class);
        intent.putExtra("id", id);//动态ID
        intent.putExtra("share_intro", shareIntro);//分享的介绍
        intent.putExtra("share_res", share_res);//分享的主图
        // The activity is started from the fragment, so the result goes to that fragment's
        // onActivityResult with the same requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager restores the old fragment into fl_content, so a
        // new one is created only when none is found, which avoids stacking two copies.
        SelectedFriendFragment fragment = (SelectedFriendFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // Create the fragment
            fragment = SelectedFriendFragment.newInstance(getIntent().getStringExtra("id"), getIntent().getStringExtra("share_intro"), getIntent().getStringExtra("share_res"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    /**
     * Nothing is injected into the activity itself; the fragment builds its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


}
