/*
 * Pairs the reminder screen's view and presenter roles. The presenter loads one page, and the view
 * either replaces the list, appends a page or shows an error.
 */
package com.belnetec.quicklove.ui.index.message.remind;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;

import java.util.List;

public class RemindMessageContract {
    public interface View extends IView{
        void showError();
        void setData1(List<NotificationHaonan> list);
        void addData1(List<NotificationHaonan> list);
    }

    public interface Presenter extends IPresenter{
        /**
         * The presenter treats page 1 as a replacement of the list and every other page as an
         * append.
         */
        void getData1(boolean showLoading, int page);
    }
}
