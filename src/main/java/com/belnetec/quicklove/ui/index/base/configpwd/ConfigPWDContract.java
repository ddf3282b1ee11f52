/*
 * Pairs the presenter and view interfaces of the set-password screen. The fragment implements View
 * and calls one of the two Presenter.regist overloads. The presenter reports back through
 * gotoFillIn when the profile still has to be filled, or through loginSucceed.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.c.UserInfo;

/**
 * Description:设置密码
 */
public class ConfigPWDContract {
    /**
     * The seven-argument regist adds a third-party code, a numeric type and a head image. The
     * fragment passes type 2 with openid and access_token joined by a comma, and type 1 with
     * wx_code.
     */
    public interface Presenter extends IPresenter{
        /**
         * 注册接口
         * @param phone
         * @param code
         * @param password
         */
        void regist(String phone, String code, String password, String registrationId);

        /**
         * 注册接口
         * @param phone
         * @param code
         * @param password
         */
        void regist(String phone, String code, String password, String registrationId, String trd_code, int trd_type, String head_image);
    }
    public interface View extends IView{
        /**
         * 处理登录结果
         */
        void registResult(String msg, boolean isSuccess);

        /**
         * 跳转填写信息界面
         */
        void gotoFillIn(UserInfo userInfo);

        /**
         * Called by the presenter after the chat login succeeds, posted through the hosting
         * activity's UI thread.
         */
        void loginSucceed();
    }
}
