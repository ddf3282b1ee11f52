/*
 * Collects and checks a new password, then hands it with the sign-up data to the presenter.
 * initParameter reads back the arguments packed by newInstance. initView blocks spaces, toggles
 * showing the text, wires a clear button and validates the length on the next button. regist then
 * picks the registration form, and the presenter answers through loginSucceed or gotoFillIn, which
 * open the next activity.
 */
package com.belnetec.quicklove.main.base.configpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.main.base.configpwd.inject.ConfigPWDModule;
import com.belnetec.quicklove.main.base.configpwd.inject.DaggerConfigPWDComponent;
import com.belnetec.quicklove.main.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;

public class ConfigPWDFragment extends BaseFragment<ConfigPWDPresenter> implements ConfigPWDContract.View{
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.et)
	EditText et;
	@BindView(R.id.iv_clear)
	View iv_clear;
	@BindView(R.id.v_next)
	TextView v_next;
	@BindView(R.id.togglePwd)
	ToggleButton togglePwd;
	/**
	 * These are filled from the arguments Bundle in initParameter, using the same keys that
	 * newInstance writes.
	 */
	private String phone;
	private String code;
	private String openid;
	private String access_token;
	private String qq_id;
	private String name;
	private String head_image;
	private String wx_code;
	private boolean isSettingPwd;

	/**
	 * The values go into the fragment's arguments so the fragment manager can give them back when
	 * it recreates the fragment.
	 */
	public static ConfigPWDFragment newInstance(String phone,String code,String openid,String access_token,String qq_id,String name,String headImg,String wxCode,boolean isSettingPwd){
		Bundle bundle = new Bundle();
		ConfigPWDFragment fragment = new ConfigPWDFragment();
		bundle.putString("phone",phone);
		bundle.putString("code",code);
		bundle.putString("openid",openid);
		bundle.putString("access_token",access_token);
		bundle.putString("qq_id",qq_id);
		bundle.putString("name",name);
		bundle.putString("head_image",headImg);
		bundle.putString("wx_code",wxCode);
		bundle.putBoolean("isSettingPwd",isSettingPwd);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void ComponentInject() {
		// A component is built around this fragment; inject is what fills mPresenter, which regist
		// relies on.
		DaggerConfigPWDComponent.builder()
				.appComponent(App.getApp().getAppComponent())
				.configPWDModule(new ConfigPWDModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void initParameter() {
		// getArguments is null unless the fragment got arguments, as newInstance gives it, and the
		// reads below would then throw.
		phone = getArguments().getString("phone");
		code = getArguments().getString("code");
		openid = getArguments().getString("openid");
		access_token = getArguments().getString("access_token");
		qq_id = getArguments().getString("qq_id");
		name = getArguments().getString("name");
		head_image = getArguments().getString("head_image");
		wx_code = getArguments().getString("wx_code");
		isSettingPwd = getArguments().getBoolean("isSettingPwd");
	}

	@Override
	protected View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_haonan_config_pwd, parent, false);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		// When checked, the password shows as plain text; when unchecked, it is masked again.
		togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked){
				et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}else {
				et.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
		});
		setEditTextInhibitInputSpace(et);
		et.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button shows only while the field has text: hidden at length 0, shown
				// at length 1.
				iv_clear.setVisibility(s.length()==0?View.GONE:View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// It starts hidden because the field is empty and onTextChanged has not run yet.
		iv_clear.setVisibility(View.GONE);
		iv_clear.setOnClickListener(view -> et.setText(""));
		v_next.setOnClickListener(view -> {
			// Lengths are counted after the space filter, so 6 to 18 non-space characters pass:
			// "abcde" (5) is rejected, while "abcdef" (6) and an 18-character password go on.
			if (StringUtils.isEmpty(et.getText().toString())){
				ToastUtils.showLong("请输入密码");
				return;
			}
			if (et.getText().length()<6||et.getText().length()>18){
				ToastUtils.showLong("密码6-18个字符");
				return;
			}
			regist();
		});
	}

	private void regist(){
		// StringUtils.isEmpty treats null and "" alike. With no openid and no wx_code, the short
		// form is sent. An openid without wx_code sends loginType 2 with openid and access_token
		// joined by a comma, e.g. "o1,t1". Any wx_code sends loginType 1 and wins even if an
		// openid is also set.
		if (StringUtils.isEmpty(openid)&&StringUtils.isEmpty(wx_code)){
			mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()));
		}else if (StringUtils.isEmpty(wx_code)){
			mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()),openid+","+access_token,2,head_image);
		}else {
			mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()),wx_code,1,head_image);
		}
	}

	@Override
	public void registResult(String msg, boolean success) {

	}

	@Override
	public void loginSucceed() {
		IndexHaoNanAppActivity.startAction(getActivity());

	}

	@Override
	public void gotoFillIn(UserInfo userInfo) {
		PersonInfo2Activity.startAction(getActivity(),userInfo);
	}

	@Override
	public String getTitle() {
		return "";
	}

	/**
	 * Replaces every filter the EditText had with one that strips spaces from each inserted chunk,
	 * so typing or pasting "ab cd" inserts "abcd". Returning null keeps the chunk as typed.
	 */
	public void setEditTextInhibitInputSpace(EditText editText) {
		InputFilter filter=new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end,
									   Spanned dest, int dstart, int dend) {
				String input = source.subSequence(start, end).toString();
				if (input.contains(" ")){ //不允许空格
					return input.replace(" ", "");
				}
				return null;
			}
		};
		editText.setFilters(new InputFilter[]{filter});
	}
}
