/*
 * Pairs the view and presenter interfaces for account login. The presenter takes a phone number, a
 * password and a device identification string, and the view exposes loginSucceed and gotoFillIn as
 * its outcomes.
 */
package com.belnetec.quicklove.main.base.loginaccount;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.UserInfo;

public class LoginAccountContract {
    public interface View extends IView {

        void loginSucceed();

        void gotoFillIn(UserInfo userInfo);

    }

    public interface Presenter extends IPresenter {

        void login(String username, String password, String identification);
    }
}
