/*
 * Hosts the friend picker screen. A caller fragment launches it for a result with a post id and
 * two share strings. The activity then puts a SelectedFriendFragment carrying those same three
 * values into its content container. The chosen friend returns to the caller through that
 * fragment, which sets the result and finishes this activity.
 */
package com.belnetec.quicklove.main.mine.selectedfriend;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class SelectedFriendActivity extends BaseActivity{
    /**
     * initData reads these extras back by key, so the keys here must match the ones used there.
     * The result arrives in the given fragment's onActivityResult under requestCode.
     */
    public static void startAction(Fragment fragment, String id, int requestCode, String share_intro, String share_res){
        Intent intent = new Intent(fragment.getContext(), SelectedFriendActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("share_intro", share_intro);
        intent.putExtra("share_res", share_res);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager restores the fragment already in fl_content. A new
        // one is added only when none is found, so two pickers never stack.
        SelectedFriendFragment fragment = (SelectedFriendFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment == null){
            fragment = SelectedFriendFragment.newInstance(getIntent().getStringExtra("id"),getIntent().getStringExtra("share_intro"),getIntent().getStringExtra("share_res"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    /**
     * The fragment builds its own component in ComponentInject, so nothing is injected here.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
