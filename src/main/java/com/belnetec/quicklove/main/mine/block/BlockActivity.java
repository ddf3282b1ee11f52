/*
 * Screen that hosts the block list: it inflates a shared base layout and places one BlockFragment
 * into its content container, and the fragment then does all loading itself.
 */
package com.belnetec.quicklove.main.mine.block;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class BlockActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, BlockActivity.class));
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    /**
     * Left empty; the activity injects nothing, and BlockFragment builds its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        BlockFragment fragment = (BlockFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Checking first keeps a second fragment from being stacked after the activity is
        // recreated, since the fragment manager has already restored the earlier one into this
        // container.
        if (fragment == null) {
            // Create the fragment
            fragment = BlockFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

}
