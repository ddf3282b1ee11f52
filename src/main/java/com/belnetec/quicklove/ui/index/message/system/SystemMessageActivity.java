/*
 * Hosts the system-message list screen in a plain container. startAction opens it from any
 * activity. initData puts a SystemMessageFragment into fl_content only when none is there.
 * onDestroy broadcasts an update event.
 */
package com.belnetec.quicklove.ui.index.message.system;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.d.Event_Message_Update;

import org.greenrobot.eventbus.EventBus;

public class SystemMessageActivity extends BaseActivity {

    public static void startAction(Activity activity){
        Intent intent = new Intent(activity,SystemMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        View view_main= LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
        return view_main;
    }

    @Override
    protected void initData() {
        // Looking up the fragment first avoids stacking a second copy when the activity is
        // recreated and the fragment manager has already restored the old one.
        SystemMessageFragment msgAllFragment = (SystemMessageFragment)getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(msgAllFragment == null){
            msgAllFragment = SystemMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),msgAllFragment,R.id.fl_content);
        }
    }

    /**
     * Left empty because the hosted fragment builds its own component; nothing is injected into
     * the activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on the default bus after super.onDestroy, so any registered subscriber learns
        // that this screen has closed.
        Event_Message_Update event_message_update=new Event_Message_Update();
        EventBus.getDefault().post(event_message_update);
    }
}
