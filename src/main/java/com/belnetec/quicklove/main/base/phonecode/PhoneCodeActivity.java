/*
 * Hosts the phone-code screen. Both static starters pack the phone number and the isSettingPwd
 * flag into an Intent, and the QQ-bind starter also packs the openid, token and profile extras.
 * initData reads every one of those extras and passes them to PhoneCodeFragment.newInstance, then
 * places the result in fl_content. All screen behaviour lives in the fragment. Extras that the
 * plain starter never sets arrive as null, which the fragment treats as empty.
 */
package com.belnetec.quicklove.main.base.phonecode;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

/**
 * 输入验证码界面
 */
public class PhoneCodeActivity extends BaseActivity{

    /**
     * @param isSettingPwd 是否进行密码设置
     */
    public static void startAction(Activity context, String phone,boolean isSettingPwd) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        intent.putExtra("phone", phone);
        // The fragment reads this flag to choose its path: when true it verifies the code and then
        // opens password setup, otherwise it logs in directly.
        intent.putExtra("isSettingPwd",isSettingPwd);
        context.startActivity(intent);
    }

    /**
     * 手机号以及QQ号绑定
     */
    public static void startActionPhoneBindQQ(Activity context, String phone,String openid,String access_token,String qq_id,String name,String head_image,
                                              String code,boolean isSettingPwd) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("openid",openid);
        intent.putExtra("access_token",access_token);
        intent.putExtra("qq_id",qq_id);
        intent.putExtra("name",name);
        intent.putExtra("head_image",head_image);
        // Stored under the key "code", which the fragment reads into wx_code. A non-empty value
        // selects the type-1 login instead of the QQ login.
        intent.putExtra("code",code);
        intent.putExtra("isSettingPwd",isSettingPwd);
        context.startActivity(intent);
    }



    @Override
    protected View initView() {
        // Inflated without a parent. The layout must contain R.id.fl_content, which initData fills
        // with the fragment.
        View content = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
        return content;
    }

    @Override
    protected void initData() {
        // Looks for a fragment already in the container first, so that a fragment the manager has
        // restored into fl_content is not joined by a second copy.
        PhoneCodeFragment fragment = (PhoneCodeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment == null) {
            // With startAction, only phone and isSettingPwd are set, so every other argument is
            // null. If the flag is absent it defaults to false, which means the login path.
            fragment = PhoneCodeFragment.newInstance(getIntent().getStringExtra("phone"),
                    getIntent().getStringExtra("openid"),getIntent().getStringExtra("access_token")
                    ,getIntent().getStringExtra("qq_id"),getIntent().getStringExtra("name")
                    ,getIntent().getStringExtra("head_image")
                    ,getIntent().getStringExtra("code")
                    ,getIntent().getBooleanExtra("isSettingPwd",false));
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
        }
    }

    /**
     * Left empty because the presenter is injected into the fragment, not into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
