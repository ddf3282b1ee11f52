/*
 * Screen that hosts PersonInfo1Fragment in the fl_content container of activity_base1, with no
 * injection of its own. initData reuses a fragment already attached to that container and adds a
 * new one only when none is found. When the system recreates the activity, this avoids stacking a
 * second copy.
 */
package com.belnetec.quicklove.main.base.personinfo1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class PersonInfo1Activity extends BaseActivity {

    /**
     * Starts with no extras; the fragment loads its data by itself.
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity, PersonInfo1Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the root view gets no layout params from a container.
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        //获取Fragment
        PersonInfo1Fragment fragment = (PersonInfo1Fragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = PersonInfo1Fragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),
                    fragment,
                    R.id.fl_content);
        }
    }
}
