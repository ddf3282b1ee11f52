/*
 * Hosts the reminder list screen. initView inflates a base layout. initData places a
 * RemindMessageFragment into the fl_content container unless one is already there. onDestroy posts
 * an Event_Message_Update on the default EventBus, so subscribers learn the screen has closed. No
 * injection is done for the activity itself.
 */
package com.belnetec.quicklove.main.message.remind;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;
import com.belnetec.quicklove.data.event.haonan.Event_Message_Update;

import org.greenrobot.eventbus.EventBus;

public class RemindMessageActivity extends BaseActivity {

    public static void startAction(Activity activity){
        activity.startActivity(new Intent(activity,RemindMessageActivity.class));
    }
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // Looking the fragment up first avoids adding a second copy when the fragment manager has
        // already restored one, such as after a configuration change.
        RemindMessageFragment fragment = (RemindMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null){
            //如果需要的fragment不存在，则创建新的fragment
            fragment = RemindMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().post(new Event_Message_Update());
    }
}
