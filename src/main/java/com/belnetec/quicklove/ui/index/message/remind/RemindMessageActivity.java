/*
 * Hosts the reminder list screen. It inflates a shared container layout and places one
 * RemindMessageFragment in fl_content. When destroyed, it posts an Event_Message_Update on the
 * default EventBus for any subscribers.
 */
package com.belnetec.quicklove.ui.index.message.remind;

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

public class RemindMessageActivity extends BaseActivity {
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, RemindMessageActivity.class));
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // After recreation the fragment manager may already hold the fragment, so the existing one
        // is reused instead of adding a second copy.
        RemindMessageFragment fragment = (RemindMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null ) {
            fragment = RemindMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy each time the screen closes, whether or not anything
        // changed.
        EventBus.getDefault().post(new Event_Message_Update());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
