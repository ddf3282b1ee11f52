/*
 * Hosts ChatMoreFragment in a single container. startAction packs the peer's name, image and id
 * into Intent extras, and initData copies them into a new fragment. The fragment is added only
 * when the container is empty, so recreation after a configuration change reuses the restored
 * fragment instead of stacking a second one.
 */
package com.belnetec.quicklove.main.message.chatmore;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class ChatMoreActivity extends BaseActivity{
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    /**
     * The extra keys name, img and id must match what initData reads back.
     */
    public static void startAction(Activity activity, String name, String img, String im_id) {
        Intent intent = new Intent(activity, ChatMoreActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("img", img);
        intent.putExtra("id", im_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        ChatMoreFragment fragment = (ChatMoreFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // Reads the same three extras; any extra that is missing arrives as null.
            fragment = ChatMoreFragment.newInstance(getIntent().getStringExtra("name"), getIntent().getStringExtra("img"), getIntent().getStringExtra("id"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
