/*
 * Hosts the message-search screen: startAction opens this activity with the keyword under the
 * extra "key", initView inflates the shared base layout, and initData adds a SearchMsgFragment
 * built from that extra into fl_content. No component is set up here, since the fragment injects
 * itself.
 */
package com.belnetec.quicklove.main.message.searchMsg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * 描    述： 消息搜索
 */
public class SearchMsgActivity extends BaseActivity {

  public static void startAction(Activity from, String keyword) {
    Intent intent = new Intent(from, SearchMsgActivity.class);
    intent.putExtra("key", keyword);
    from.startActivity(intent);
  }

  @Override
  protected View initView() {
    View view = LayoutInflater.from(this)
        .inflate(R.layout.activity_base1, null);
    return view;
  }

  @Override
  protected void initData() {
    SearchMsgFragment searchMsgFragment = (SearchMsgFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
    // Reusing a fragment already in fl_content, as after recreation, avoids adding a second search
    // fragment.
    if (searchMsgFragment == null) {
      searchMsgFragment = SearchMsgFragment.newInstance(getIntent().getStringExtra("key"));
      FragmentUtils.add(getSupportFragmentManager(), searchMsgFragment, R.id.fl_content);
    }
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }
}
