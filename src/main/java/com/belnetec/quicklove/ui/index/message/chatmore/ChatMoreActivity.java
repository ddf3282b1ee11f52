/*
 * Hosts ChatMoreFragment in a plain container layout. It passes along the chat partner's name,
 * image and id that startAction put into the launching intent.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * 聊天更多设置
 */
public class ChatMoreActivity extends BaseActivity {
    /**
     * The extra keys here must match the ones initData reads; all three values are forwarded
     * untouched to the fragment.
     */
    public static void startAction(Activity activity, String name, String img, String id){
        Intent intent = new Intent(activity, ChatMoreActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("img", img);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        ChatMoreFragment fragment = (ChatMoreFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // After the activity is recreated the framework restores the old fragment into fl_content,
        // so a new one is added only when none is found there.
        if(fragment==null){
            fragment = ChatMoreFragment.newInstance(getIntent().getStringExtra("name"), getIntent().getStringExtra("img"), getIntent().getStringExtra("id"));
            FragmentUtils.add(getSupportFragmentManager(), fragment,R.id.fl_content);

        }
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
