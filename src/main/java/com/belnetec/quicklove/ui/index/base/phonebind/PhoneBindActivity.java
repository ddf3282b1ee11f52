/*
 * Hosts PhoneBindFragment in the fl_content container of a plain layout. The two static starters
 * put different sets of extras on the intent, and initData turns whichever are present into
 * fragment arguments. Extras a starter did not set come through as null, or as false for
 * isConfigPwd. The activity itself injects nothing.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PhoneBindActivity extends BaseActivity {

    public static void startAction(Activity context, String openid, String access_token, String qq_id, String name, String head_image,boolean isConfigPwd) {
        Intent intent = new Intent(context, PhoneBindActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("access_token", access_token);
        intent.putExtra("qq_id", qq_id);
        intent.putExtra("name", name);
        intent.putExtra("head_image", head_image);
        intent.putExtra("isConfigPwd",isConfigPwd);
        context.startActivity(intent);
    }

    /**
     * This path stores its code under wx_code, which initData forwards as the fragment's code
     * argument. openid, access_token and qq_id stay null, and isConfigPwd falls back to false.
     */
    public static void startActionWx(Activity context, String code, String name, String head_image) {
        Intent intent = new Intent(context, PhoneBindActivity.class);
        intent.putExtra("wx_code", code);
        intent.putExtra("name", name);
        intent.putExtra("head_image", head_image);
        context.startActivity(intent);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {
        PhoneBindFragment phoneBindFragment = (PhoneBindFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when none is found. Without this check two copies would stack in
        // fl_content.
        if (phoneBindFragment==null){
            phoneBindFragment = PhoneBindFragment.newInstance(getIntent().getStringExtra("openid"),getIntent().getStringExtra("access_token"),getIntent().getStringExtra("qq_id")
            ,getIntent().getStringExtra("name"),getIntent().getStringExtra("head_image"),getIntent().getStringExtra("wx_code"),getIntent().getBooleanExtra("isConfigPwd",false));
            FragmentUtils.add(getSupportFragmentManager(),phoneBindFragment, R.id.fl_content);
        }
    }
}
