/*
 * Hosts the system-notification list. It inflates a container layout and places one
 * SystemMessageFragment into fl_content. On destroy it posts Event_Message_Update on the default
 * EventBus so subscribers can refresh message state. The activity builds no graph of its own; the
 * fragment injects itself.
 */
package com.belnetec.quicklove.main.message.system;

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

public class SystemMessageActivity extends BaseActivity {


    public static void startAction(Activity context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {

        // Looking up an existing fragment first keeps a fragment restored by the fragment manager
        // from being added a second time.
        SystemMessageFragment layoutFragment = (SystemMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (layoutFragment == null) {
            layoutFragment = SystemMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), layoutFragment, R.id.fl_content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every destroy of this activity, not only when the user
        // leaves the screen.
        EventBus.getDefault().post(new Event_Message_Update());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
