/*
 * Defines both sides of the phone-code exchange. The fragment asks the presenter to send, check or
 * log in with a code. The presenter answers through the View callbacks: sendCodeOk or
 * sendCodeError, checkCodeResult, loginSucceed or gotoFillIn.
 */
package com.belnetec.quicklove.main.base.phonecode;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.UserInfo;

public class PhoneCodeContract {

    public interface View extends IView {

        void sendCodeOk();

        void sendCodeError(String msg);

        void checkCodeResult(String msg,boolean result);

        void loginSucceed();

        void gotoFillIn(UserInfo userInfo);
    }

    public interface Presenter extends IPresenter {

        void sendCode(String phone,String auth);

        void checkCode(String phone, String code);

        void login(String phone, String code, String regId);

        void login(String phone, String code, String regId,String openid,int login_type,String head_image);

    }
}
