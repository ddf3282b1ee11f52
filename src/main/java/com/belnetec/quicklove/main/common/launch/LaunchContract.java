/*
 * Declares the launch steps as a chain. Each presenter step (checkP, updateV, updateT) reports
 * back through the matching view method, and the view answers by starting the next step;
 * destroyThread stops the version check.
 */
package com.belnetec.quicklove.main.common.launch;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class LaunchContract {

    public interface View extends IView {

        void checkPermissionFail(String error);

        void checkPermissionPass();

        void updateVersionPass();

        void updateTokenPass();

    }

    public interface Presenter extends IPresenter {

        /*
        * 检查权限
        * */
        void checkP(String[] mermissions);
        /*
        * 检查版本
        * */
        void updateV();
        /*
        * 刷新token
        * */
        void updateT();
        /*
        * 停止线程
        * */
        void destroyThread();
        
    }
}
