/*
 * Pairs each presenter action, logout and zx, with a view callback, logoutOk and zxOk, that
 * reports its completion.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class SettingContract {

    public interface Presenter extends IPresenter {

        void logout();

        void zx();
    }

    public interface View extends IView {

        void logoutOk();

        void zxOk();
    }
}
