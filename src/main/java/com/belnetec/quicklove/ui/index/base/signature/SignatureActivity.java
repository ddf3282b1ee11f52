/*
 * Hosts the signature screen: the activity inflates a layout with an fl_content container, and
 * initData places one SignatureFragment in it, reusing a fragment the manager already holds in
 * that container.
 */
package com.belnetec.quicklove.ui.index.base.signature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class SignatureActivity extends BaseActivity {

    /**
     * Starts the screen from the given activity with an explicit intent that carries no extras.
     */
    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,SignatureActivity.class));
    }

    @Override
    protected View initView() {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // any container here.
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {

        // Looking up the container first keeps a fragment the manager restored after recreation,
        // so a second copy is not added on top of it.
        SignatureFragment mRxFragment = (SignatureFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (mRxFragment == null) {
            mRxFragment = SignatureFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),mRxFragment,R.id.fl_content);
        }
    }
}
