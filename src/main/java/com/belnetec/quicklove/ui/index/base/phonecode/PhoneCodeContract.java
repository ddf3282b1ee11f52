/*
 * Pairs the phone-code screen's requests with its replies: the fragment calls sendCode, checkCode
 * or a login overload, and the presenter answers through the View methods, which navigate onward
 * or show errors.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.c.UserInfo;

public class PhoneCodeContract {

    /**
     * gotoFillIn receives a UserInfo, which the fragment fills with its stored name before it
     * opens the profile form.
     */
    public interface View extends IView {
        void loginSucceed();
        void sendCodeOk();
        void checkCodeResult(String message,boolean isSucc);
        void gotoFillIn(UserInfo userInfo);
        void sendCodeError(String message);
    }

    public interface Presenter extends IPresenter {
        void sendCode(String phone,String captcha);
        void checkCode(String phone,String code);
        void login(String phone,String code,String push_code);
        /**
         * The fragment passes trd_type 2 with "openid,access_token" as trd_code, and trd_type 1 with
         * the code extra as trd_code.
         */
        void login(String phone, String code, String push_code, String trd_code, int trd_type,String head_image);
    }
}
