/*
 * Defines both sides of password recovery. The presenter requests an SMS code for a phone number
 * and captcha, and resets the password. The view is told whether the code was sent and whether the
 * reset succeeded.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class FindPWDContract {
    public interface View extends IView {

        void sendCodeOk();

        void sendCodeError(String obj);

        void recoverOk();
    }

    public interface Presenter extends IPresenter {

        /**
         * 发送验证码
         */
        void sendCode(String phone, String captcha);

        /**
         * 修改密码
         */
        void recover_password(String mobile, String code, String newPassword);
    }
}
