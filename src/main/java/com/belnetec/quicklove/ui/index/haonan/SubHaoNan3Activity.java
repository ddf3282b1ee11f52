/*
 * Hosts SubHaoNan3Fragment in a plain activity. startAction launches it, initView inflates the
 * activity_base1 layout, and initData places the fragment into fl_content.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class SubHaoNan3Activity extends BaseActivity {
    private SubHaoNan3Fragment fragment;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity,SubHaoNan3Activity.class);
        activity.startActivity(intent);
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Looks for an existing fragment first, for example one the FragmentManager restored after
        // the activity was recreated. This way a second copy is not added on top of it.
        fragment = (SubHaoNan3Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null){
            fragment = SubHaoNan3Fragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragment, R.id.fl_content);
        }
    }
}
