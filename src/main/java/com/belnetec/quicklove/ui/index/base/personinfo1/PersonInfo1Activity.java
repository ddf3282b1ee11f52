/*
 * Hosts PersonInfo1Fragment. startAction launches this activity from another one, initView
 * inflates activity_base1, and initData places the fragment into fl_content.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PersonInfo1Activity extends BaseActivity {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, PersonInfo1Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Looks for an existing fragment first, so a fragment the FragmentManager restored after
        // recreation is reused instead of a second one being added.
        PersonInfo1Fragment fragment = (PersonInfo1Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment == null) {
            fragment = PersonInfo1Fragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }
}
