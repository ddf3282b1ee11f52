/*
 * Defines both sides of the password-setting screen: the presenter registers with phone, code,
 * password and push ID, optionally adding third-party login data, and the view opens the next
 * screen.
 */
package com.belnetec.quicklove.main.base.configpwd;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.UserInfo;

public class ConfigPWDContract {

	public interface View extends IView{
		void registResult(String msg,boolean success);
		void loginSucceed();
		void gotoFillIn(UserInfo userInfo);
	}

	public interface Presenter extends IPresenter {
		void regist(String phone,String code,String pwd,String cid);
		/**
		 * As ConfigPWDFragment calls it, loginType 2 carries "openid,access_token" and loginType 1
		 * carries a wx_code.
		 */
		void regist(String phone,String code,String pwd,String cid,String thridPartyCode,int loginType,String headImage);
	}
}
