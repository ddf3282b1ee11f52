/*
 * Groups the login-and-register view callbacks for code sent, code failure and login success, plus
 * the presenter's send-code request.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

@SuppressWarnings("unused")
public class LoginAndRegisterContract {

    public interface View extends IView {

        void sendCodeOk();

        void loginSucceed();

        void sendCodeError(String errorMsg);
    }

    public interface Presenter extends IPresenter {

        void sendCode(String phone, String captcha);
    }

}
