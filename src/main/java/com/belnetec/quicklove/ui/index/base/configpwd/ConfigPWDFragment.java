/*
 * Collects and checks a new password, then registers the account through the injected presenter
 * and navigates on the outcome. Arguments are packed by newInstance or newInstanceFast, copied
 * into fields by initParameter, and read when the next button fires regist. The presenter overload
 * depends on the third-party fields: with no openid and no wx_code it is a plain registration;
 * openid alone sends openid and access_token with type 2; any wx_code is sent with type 1. The
 * isFast flag hides the toolbar and routes the fill-in step to the hosting RegistNewActivity
 * instead of a new activity.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.ui.index.base.configpwd.inject.ConfigPWDModule;
import com.belnetec.quicklove.ui.index.base.configpwd.inject.DaggerConfigPWDComponent;
import com.belnetec.quicklove.ui.index.base.personinfo2.PersonInfo2Activity;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;

/**
 * Description:设置密码
 */
public class ConfigPWDFragment extends BaseFragment<ConfigPWDPresenter> implements ConfigPWDContract.View {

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
     * Sent unchanged with every registration call; set from the arguments or replaced by reload.
     */
    private String phone;
    private String code;

    /**
     * Third-party login data, which may all be null for a plain phone registration. Only openid,
     * access_token, wx_code and head_image reach the presenter.
     */
    private String openid;
    private String access_token;
    private String qq_id;
    private String name;
    private String head_image;
    private String wx_code;

    private boolean isSettingPwd;

    /**
     *
     * @param openid 不是第三方登录的话,可不传
     * @param access_token 不是第三方登录的话,可不传
     * @param qq_id 不是第三方登录的话,可不传
     */
    public static ConfigPWDFragment newInstance(String phone, String code, String openid, String access_token, String qq_id, String name, String head_image, String wx_code, boolean isSettingPwd){
        Bundle bundle = new Bundle();
        ConfigPWDFragment configPWDFragment = new ConfigPWDFragment();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        bundle.putString("openid", openid);
        bundle.putString("access_token", access_token);
        bundle.putString("qq_id", qq_id);
        bundle.putString("name", name);
        bundle.putString("head_image",head_image);
        bundle.putString("wx_code",wx_code);
        bundle.putBoolean("isSettingPwd",isSettingPwd);
        configPWDFragment.setArguments(bundle);
        return configPWDFragment;
    }

    /**
     * True only for fragments made by newInstanceFast; initParameter defaults it to false for
     * those made by newInstance.
     */
    private boolean isFast;
    /**
     * Puts only phone, code and isFast true into the arguments. The third-party strings then read
     * back as null, so regist takes the plain four-argument path.
     */
    public static ConfigPWDFragment newInstanceFast(String phone,String code){
        Bundle bundle = new Bundle();
        ConfigPWDFragment configPWDFragment = new ConfigPWDFragment();
        bundle.putBoolean("isFast", true);
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        configPWDFragment.setArguments(bundle);
        return configPWDFragment;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        DaggerConfigPWDComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .configPWDModule(new ConfigPWDModule(this))
                .build()
                .inject(this);
    }

    /**
     * Overwrites the values that the next regist call sends. The arguments Bundle is not touched,
     * so a later initParameter would bring the old values back.
     */
    public void reload(String phone,String code){
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected void initParameter() {
        // Requires arguments set by one of the factory methods; without them getArguments returns
        // null and this line throws a NullPointerException.
        phone = getArguments().getString("phone");
        code = getArguments().getString("code");

        openid = getArguments().getString("openid");
        access_token = getArguments().getString("access_token");
        qq_id = getArguments().getString("qq_id");
        name = getArguments().getString("name");
        head_image = getArguments().getString("head_image");
        wx_code = getArguments().getString("wx_code");
        isSettingPwd = getArguments().getBoolean("isSettingPwd");

        // Needs the explicit false default because newInstance never puts isFast.
        isFast = getArguments().getBoolean("isFast",false);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_config_pwd, container,false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if(isFast){
            toolbar.setVisibility(View.GONE);
        }

        // Checked shows the password as plain text by swapping the transformation method;
        // unchecked masks it again.
        togglePwd.setOnCheckedChangeListener((button, isChecked)->{
            if(isChecked){
                et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                return;
            }

            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        });

        // Installs the space-stripping filter. setFilters replaces any filters already on the
        // field, such as a length limit from the layout.
        setEditTextInhibitInputSpace(et);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds at least one character.
                iv_clear.setVisibility(s.length()==0? View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hidden at the start because the TextWatcher only fires on the first edit.
        iv_clear.setVisibility(View.GONE);
        iv_clear.setOnClickListener((v)->et.setText(""));
        v_next.setOnClickListener((v)->{
            // The checks run in this order: empty input first, then length 6 to 18 inclusive. For
            // example, 5 characters is rejected and 18 passes; only then is regist called.
            if(StringUtils.isEmpty(et.getText().toString())){
                ToastUtils.showLong("请输入密码");
                return;
            }

            if(et.getText().length()<6||et.getText().length()>18){
                ToastUtils.showLong("密码6-18个字符");
                return;
            }

            regist();
        });
    }

    private void regist(){
        // Example: with openid and wx_code both null, the four-argument call runs. With openid
        // "o1", access_token "t1" and no wx_code, trd_code becomes "o1,t1" with type 2. A
        // non-empty wx_code wins even when openid is also set.
        if(StringUtils.isEmpty(openid)&&StringUtils.isEmpty(wx_code)) {
            // The JPush registration ID is read at submit time and sent along with the account.
            mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()));
            return;
        }

        if(StringUtils.isEmpty(wx_code)){
            mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()), openid+","+access_token, 2,head_image);
            return;
        }

        mPresenter.regist(phone,code,et.getText().toString(), JPushInterface.getRegistrationID(getContext()), wx_code,1,head_image);
    }

    @Override
    public void registResult(String msg, boolean isSuccess) {

    }

    @Override
    public void gotoFillIn(UserInfo userInfo) {
        // In fast mode the host must be a RegistNewActivity; any other host makes this cast throw
        // ClassCastException.
        if(isFast){
            ((RegistNewActivity)getActivity()).go7(userInfo);
            return;
        }

        PersonInfo2Activity.startAction(getActivity(),userInfo);
    }

    @Override
    public void loginSucceed() {
        IndexHaoNanAppActivity.startAction(getActivity());
    }

    public void setEditTextInhibitInputSpace(EditText editText) {
        // Strips spaces from each inserted chunk, so typing or pasting "ab c" stores "abc".
        // Returning null keeps chunks without spaces unchanged. Only the plain space character is
        // removed.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String input = source.subSequence(start, end).toString();
            if (input.contains(" ")) {
                return input.replace(" ", "");
            }
            return null;
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
