/*
 * Hosts AddPostHaonanFragment in a screen built from the activity_base1 layout, and startAction
 * launches it from any activity. initData attaches the fragment to fl_content only if one is not
 * already there.
 */
package com.belnetec.quicklove.main.base.addpost;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.ImageBaseActivity;

public class AddPostHaonanActivity extends ImageBaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AddPostHaonanActivity.class));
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
        // Looks the fragment up first because after recreation the fragment manager may already
        // hold the restored instance.
        AddPostHaonanFragment fragmentC= (AddPostHaonanFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Adding unconditionally would stack a second fragment on top of the restored one.
        if (fragmentC==null){
            fragmentC=AddPostHaonanFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragmentC,R.id.fl_content);
        }
    }
}
