/*
 * Hosts the password-setting screen. startAction passes a phone number and code in the Intent, and
 * initData builds a ConfigPWDFragment from the Intent extras and adds it to fl_content.
 */
package com.belnetec.quicklove.main.base.configpwd;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class ConfigPWDActivity extends BaseActivity{

	public static void startAction(Activity activity,String phone,String code){
		Intent intent = new Intent(activity, ConfigPWDActivity.class);
		intent.putExtra("phone",phone);
		intent.putExtra("code",code);
		activity.startActivity(intent);
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	protected View initView() {
		View rootView = LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
		return rootView;
	}

	@Override
	protected void initData() {
		// This lookup stops a second fragment from being added when the activity is rebuilt and
		// the fragment manager has already restored the old one.
		ConfigPWDFragment configPWDFragment = (ConfigPWDFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
		if (configPWDFragment == null){
			// Extras that startAction never sets, such as openid or wx_code, come back null here,
			// and isConfigPwd defaults to false.
			configPWDFragment = ConfigPWDFragment.newInstance(getIntent().getStringExtra("phone"),getIntent().getStringExtra("code"),
					getIntent().getStringExtra("openid"), getIntent().getStringExtra("access_token"),
					getIntent().getStringExtra("qq_id"),getIntent().getStringExtra("name"),
					getIntent().getStringExtra("head_image"),getIntent().getStringExtra("wx_code"),
					getIntent().getBooleanExtra("isConfigPwd",false));
			FragmentUtils.add(getSupportFragmentManager(),configPWDFragment,R.id.fl_content);
		}
	}

}
