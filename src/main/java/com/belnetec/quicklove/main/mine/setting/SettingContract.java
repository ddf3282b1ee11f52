/*
 * Pairs the settings view and presenter interfaces. Each presenter action (logout, zx) is answered
 * by the presenter calling the matching view callback (logoutOk, zxOk) once its request finishes.
 */
package com.belnetec.quicklove.main.mine.setting;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class SettingContract {

    public interface View extends IView {
        void logoutOk();

        void zxOk();
    }

    public interface Presenter extends IPresenter {
        void logout();

        void zx();
    }

}
