/*
 * Activity that holds one SubHaoNan1FragmentNew in the fl_content container of the activity_base1
 * layout. initView inflates the layout. initData then looks for a fragment already in that
 * container and creates and adds one only when none is found.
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

public class SubHaoNan1Activity extends BaseActivity {

    private SubHaoNan1FragmentNew fragment;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, SubHaoNan1Activity.class));
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
        return view;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // After the activity is recreated, the fragment manager has already re-attached the
        // earlier fragment here. Checking for null keeps a second copy from being added.
        fragment = (SubHaoNan1FragmentNew) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment == null){
            fragment = SubHaoNan1FragmentNew.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
