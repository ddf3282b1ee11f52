/*
 * Declares the callbacks between the launch screen and its presenter: the presenter runs the
 * permission check, version update and token refresh, and reports each step back through the
 * matching view method.
 */
package com.belnetec.quicklove.ui.index.common.launch;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class LaunchContract {
    public interface View extends IView {
        void checkPermissionPass();
        void checkPermissionFail(String msg);
        void updateVersionPass();
        void updateTokenPass();
    }
    public interface Presenter extends IPresenter {
        void checkP(String[] permissions);
        void updateV();
        void updateT();
        void destroyThread();
    }
}
