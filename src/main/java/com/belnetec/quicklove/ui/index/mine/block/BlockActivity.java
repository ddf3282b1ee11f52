/*
 * Activity that shows the blacklist screen. It inflates a base layout and places a BlockFragment
 * into its fl_content container. initData adds the fragment only when none is already there.
 */
package com.belnetec.quicklove.ui.index.mine.block;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class BlockActivity extends BaseActivity {

    /**
     * Starts this activity from any caller activity without extras.
     */
    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,BlockActivity.class));
    }

    @Override
    protected View initView() {
        // Inflates with a null parent, so the layout's root layout params are not applied from a
        // container.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
        return view;
    }

    /**
     * Left empty: this activity injects nothing, and its fragment builds its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        BlockFragment fragment = (BlockFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After recreation the fragment manager may already hold the fragment in fl_content.
        // Reusing it avoids stacking a second copy.
        if (fragment == null) {
            // Create the fragment
            fragment = BlockFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
