/*
 * Shows the about screen: a version label, the install channel read by Walle, two links and a
 * phone number. ComponentInject builds a Dagger component that injects the presenter. initView
 * inflates the layout, and initData fills in the texts once the views are bound. Taps on tv_p_1
 * and tv_p_2 call ShareUtil.gotoMainPage with 1 and 2, and tapping the phone number opens the
 * dialer.
 */
package com.belnetec.quicklove.main.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.main.mine.about.inject.AboutModule;
import com.belnetec.quicklove.main.mine.about.inject.DaggerAboutComponent;
import com.belnetec.quicklove.util.ShareUtil;

public class AboutFragment extends BaseFragment<AboutPresenter> implements AboutContract.View {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_version)
	TextView tv_version;
	@BindView(R.id.iv)
	ImageView iv;
	@BindView(R.id.tv_phone)
	TextView tv_phone;
	@BindView(R.id.tv_cl)
	TextView tv_cl;

	/**
	 * The arguments bundle is empty but is set anyway, so getArguments returns a bundle rather
	 * than null.
	 */
	public static AboutFragment newInstance() {
		Bundle bundle = new Bundle();
		AboutFragment fragment = new AboutFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	protected void ComponentInject() {
		// AboutModule is given this fragment and supplies it to the component. The app component
		// comes from the App singleton.
		DaggerAboutComponent
				.builder()
				.appComponent(App.getApp().getAppComponent())
				.aboutModule(new AboutModule(this))
				.build().inject(this);
	}

	@Override
	protected View initView(LayoutInflater arg0, ViewGroup arg1, Bundle arg2) {
		// attachToRoot is false because the fragment's container adds the returned view itself.
		return arg0.inflate(R.layout.fragment_haonan_about, arg1, false);
	}

	@Override
	protected void initData() {
		// The version shown is this fixed string and is not read from the package.
		tv_version.setText("Version 1.0.0");

		// show the install channel, or "*" when none is set
		String c = WalleChannelReader.getChannel(getContext());
		tv_cl.setText(StringUtils.isEmpty(c) ? "*" : c);
	}

	@Override
	public String getTitle() {
		// The empty title means no title text comes from this fragment.
		return "";
	}

	@OnClick({R.id.tv_p_1})
	public void tv_p_1() {
		ShareUtil.getInstance().gotoMainPage(getActivity(), 1);
	}

	@OnClick({R.id.tv_p_2})
	public void tv_p_2() {
		ShareUtil.getInstance().gotoMainPage(getActivity(), 2);
	}

	@OnClick({R.id.tv_phone})
	public void tv_phone() {
		// The number dialled is whatever tv_phone currently shows. ACTION_DIAL only opens the
		// dialer with that number filled in; it does not place the call.
		Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + tv_phone.getText().toString()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

}
