/*
 * Pairs the system-message view and presenter. The presenter loads one page of notifications, and
 * the view then replaces the list with setData1, appends to it with addData1, or shows an error.
 */
package com.belnetec.quicklove.main.message.system;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;

import java.util.List;

public class SystemMessageContract {

    public interface View extends IView {

        void showError();

        void setData1(List<NotificationHaonan> newData);

        void addData1(List<NotificationHaonan> newData);
    }


    public interface Presenter extends IPresenter {


        /**
         * isInitLoad true asks the view to show the loading indicator; page numbering starts at 1.
         */
        void getData1(boolean isInitLoad, int page);

    }
}
