/*
 * A screen that hosts a single AttentionMessageFragment in its content frame. When it is
 * destroyed, it posts an Event_Message_Update on the default EventBus so that subscribers can
 * refresh their message data.
 */
package com.belnetec.quicklove.ui.index.message.attention;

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

public class AttentionMessageActivity extends BaseActivity {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, AttentionMessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        // Reuses a fragment already attached to fl_content, for example after the activity is
        // recreated, so a second copy is not added.
        AttentionMessageFragment fragment = (AttentionMessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (null == fragment){
            fragment = AttentionMessageFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new Event_Message_Update());
    }
}
