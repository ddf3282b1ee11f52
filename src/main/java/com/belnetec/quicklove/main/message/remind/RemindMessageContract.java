/*
 * Pairs the reminder list view with its presenter. getData1 requests a page, and, as
 * RemindMessagePresenter uses them, the view receives setData1 for page 1, addData1 for later
 * pages, or showError.
 */
package com.belnetec.quicklove.main.message.remind;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;

import java.util.List;

public class RemindMessageContract {
    public interface View extends IView{
        void showError();

        void setData1(List<NotificationHaonan> list);

        void addData1(List<NotificationHaonan> list);
    }
    public interface Presenter extends IPresenter {
        void getData1(boolean isShowDiaLog,int page);
    }
}
