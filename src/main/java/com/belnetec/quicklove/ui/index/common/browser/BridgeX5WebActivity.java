package com.belnetec.quicklove.ui.index.common.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * In-app web page. Hosts BridgeX5WebFragment in the fl_content container of activity_base1.
 * The url travels as "strUrl", the key a notification deep link (tools/update/OpenUrlUtils) also
 * uses, so both ways in read the same extra.
 */
public class BridgeX5WebActivity extends BaseActivity {

    public static void startAction(Activity activity, String url) {
        startAction(activity, url, null);
    }

    /**
     * A null or empty title shows the page's own title instead.
     */
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, BridgeX5WebActivity.class);
        intent.putExtra("strUrl", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
    }

    @Override
    protected void initData() {
        BridgeX5WebFragment fragment = (BridgeX5WebFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = BridgeX5WebFragment.newInstance(getIntent().getStringExtra("strUrl"), getIntent().getStringExtra("title"));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    /**
     * Back walks the page history first and closes the screen only when there is none.
     */
    @Override
    public void onBackPressed() {
        BridgeX5WebFragment fragment = (BridgeX5WebFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment != null && fragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
