/*
 * Hosts the message search screen. startAction puts the search key in the "key" extra, and
 * initData passes that key to a SearchMsgFragment placed in the fl_content container.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class SearchMsgActivity extends BaseActivity {
    /**
     * Left empty because SearchMsgFragment builds and injects its own component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        // Reuses a fragment the manager already holds in fl_content, such as one restored after
        // recreation, so a second copy is not added on top of it.
        SearchMsgFragment fragment = (SearchMsgFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // A missing extra gives a null key, which the fragment treats as having no initial
            // search.
            fragment = SearchMsgFragment.newInstance(getIntent().getStringExtra("key"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    public static void startAction(Activity activity, String key) {
        Intent intent = new Intent(activity, SearchMsgActivity.class);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }
}
