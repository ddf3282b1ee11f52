/*
 * Pairs the view callbacks for the two login outcomes with the presenter's phone-and-password
 * login call.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.c.UserInfo;

public class LoginAccountContract {
    public interface View extends IView {
        void loginSucceed();

        void gotoFillIn(UserInfo data);
    }

    public interface Presenter extends IPresenter {
        void login(String phone, String password, String push_code);
    }
}
