/*
 * Hosts the set-password screen. startAction launches it with a phone number and verification code
 * as Intent extras. initData then places a ConfigPWDFragment built from those extras into the
 * fl_content container. The fragment is created only when none is attached there yet, so a
 * recreated activity keeps the restored fragment instead of adding a second one.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

/**
 * Description:设置密码
 */
public class ConfigPWDActivity extends BaseActivity {

    /**
     * Only phone and code are put into the Intent. The other extras that initData reads are absent
     * after this launch, so those strings come back null and the boolean comes back false.
     */
    public static void startAction(Activity activity,String phone,String code){
        Intent intent = new Intent(activity,ConfigPWDActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("code",code);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        // Looking the fragment up first matters after recreation, because the fragment manager has
        // then already restored it into fl_content.
        ConfigPWDFragment configPWDFragment = (ConfigPWDFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(configPWDFragment ==null ){
            configPWDFragment = ConfigPWDFragment.newInstance(
                    getIntent().getStringExtra("phone"),
                    getIntent().getStringExtra("code"),
                    getIntent().getStringExtra("openid"),
                    getIntent().getStringExtra("access_token"),
                    getIntent().getStringExtra("qq_id"),
                    getIntent().getStringExtra("name"),
                    getIntent().getStringExtra("head_image"),
                    getIntent().getStringExtra("wx_code"),
                    getIntent().getBooleanExtra("isConfigPwd", false));
            FragmentUtils.add(getSupportFragmentManager(),configPWDFragment, R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
