/*
 * Hosts the phone-code screen by inflating a base layout and placing a PhoneCodeFragment in its
 * fl_content container, with the launch extras forwarded as fragment arguments. Two launchers
 * exist: one carries only the phone number and the password-setting flag, and one also carries
 * third-party account fields. Extras that a launcher did not put arrive as null strings, and a
 * missing isSettingPwd reads as false.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;

public class PhoneCodeActivity extends BaseActivity {

    /**
     * Only phone and isSettingPwd are set, so the fragment gets null for openid and code and, when
     * not setting a password, takes the phone-only login path.
     */
    public static void startAction(Activity activity, String phone,boolean isSettingPwd) {
        Intent intent = new Intent(activity, PhoneCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("isSettingPwd",isSettingPwd);
        activity.startActivity(intent);
    }

    /**
     * Puts all eight extras the fragment reads. A non-empty code makes the fragment log in with
     * trd_type 1; otherwise a non-empty openid gives trd_type 2.
     */
    public static void startActionPhoneBindQQ(Activity activity, String phone, String openid, String access_token, String qq_id, String name, String head_image,String code,boolean isSettingPwd) {
        Intent intent = new Intent(activity, PhoneCodeActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("openid",openid);
        intent.putExtra("access_token",access_token);
        intent.putExtra("qq_id",qq_id);
        intent.putExtra("name",name);
        intent.putExtra("head_image",head_image);
        intent.putExtra("code",code);
        intent.putExtra("isSettingPwd",isSettingPwd);
        activity.startActivity(intent);
    }

    @Override
    protected View initView() {
        // R.layout.activity_base1 must contain the fl_content container that initData looks up.
        return LayoutInflater.from(this).inflate(R.layout.activity_base1,null);
    }

    @Override
    protected void initData() {
        // Looking up fl_content first stops a fragment that the fragment manager restored after
        // recreation from being added a second time.
        PhoneCodeFragment fragment = (PhoneCodeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment ==null){
            fragment = PhoneCodeFragment.newInstance(getIntent().getStringExtra("phone"),getIntent().getStringExtra("openid"),getIntent().getStringExtra("access_token"),getIntent().getStringExtra("qq_id"),getIntent().getStringExtra("name"),getIntent().getStringExtra("head_image"),getIntent().getStringExtra("code"),getIntent().getBooleanExtra("isSettingPwd",false));
            FragmentUtils.add(getSupportFragmentManager(),fragment,R.id.fl_content);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
