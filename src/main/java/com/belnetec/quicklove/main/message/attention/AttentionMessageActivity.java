/*
 * Hosts the follow-notification list screen. startAction opens it. initData adds a new
 * AttentionMessageFragment into fl_content only when none is attached there yet, so a recreated
 * activity keeps its restored fragment instead of stacking a second one. onDestroy posts
 * Event_Message_Update on the default EventBus so subscribers can refresh after this screen
 * closes.
 */
package com.belnetec.quicklove.main.message.attention;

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

public class AttentionMessageActivity extends BaseActivity {


    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AttentionMessageActivity.class));

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        AttentionMessageFragment fragment = (AttentionMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = AttentionMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new Event_Message_Update());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }
}
