/*
 * Pairs the phone-bind view callbacks with the presenter call: sendCode on the presenter is
 * answered by either sendCodeOk or sendCodeError on the view.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class PhoneBindContract {

    public interface View extends IView{
        void sendCodeOk();
        void sendCodeError(String msg);
    }

    public interface Presenter extends IPresenter {
        void sendCode(String phone,String captcha);
    }
}
