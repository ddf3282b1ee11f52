/*
 * Declares both sides of the phone-code login screen: the presenter sends an SMS code for a phone
 * number plus the typed picture captcha, and the view hears of login success or of the send
 * result.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class LoginCodeContract {
    public interface View extends IView {
        void loginSucceed();
        /**
         * 验证码发送成功
         */
        void sendCodeOk();
        /**
         * 验证码发送失败
         */
        void sendCodeError(String msg);

    }
    public interface Presenter extends IPresenter {
        void sendCode(String phone, String captcha);
    }
}
