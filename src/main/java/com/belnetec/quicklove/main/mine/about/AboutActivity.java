/*
 * Hosts AboutFragment inside a basic container layout. startAction launches it from another
 * Activity, and initData puts the fragment into fl_content only if no fragment is already there.
 */
package com.belnetec.quicklove.main.mine.about;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.mvp.BaseActivity;

public class AboutActivity extends BaseActivity{

	public static void startAction(Activity context){
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

	@Override
	protected View initView() {
		return LayoutInflater.from(this).inflate(R.layout.activity_base1, null);
	}

	@Override
	protected void initData() {
		// When the Activity is recreated, the fragment manager restores the earlier fragment, so
		// this check stops a second copy from being added on top of it.
		AboutFragment fragment = (AboutFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
		if (fragment == null) {
		      fragment = AboutFragment.newInstance();
		      FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_content);
		}
	}

	/**
	 * Left empty because the activity injects nothing; AboutFragment does its own injection.
	 */
	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
	}


}
