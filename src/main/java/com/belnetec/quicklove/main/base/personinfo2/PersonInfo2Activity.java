/*
 * Hosts the profile-completion screen. startAction puts a UserInfo into the launching Intent under
 * the key "u" and starts this activity. initView inflates the container layout, and initData
 * passes that same extra to PersonInfo2Fragment and adds the fragment into fl_content.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;
import com.belnetec.quicklove.data.bean.UserInfo;

public class PersonInfo2Activity extends BaseActivity{
    public static void startAction(Activity from, UserInfo u){
        Intent intent = new Intent(from,PersonInfo2Activity.class);
        intent.putExtra("u",u);
        from.startActivity(intent);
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
        // Looking up the fragment first keeps a recreated activity, whose fragment manager has
        // already restored it, from adding a second copy on top.
        PersonInfo2Fragment fragment=(PersonInfo2Fragment)getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment==null){
            fragment = PersonInfo2Fragment.newInstance( getIntent().<UserInfo>getParcelableExtra("u"));
            FragmentUtils.add(getSupportFragmentManager(),fragment, R.id.fl_content);
        }
    }
}
