/*
 * Defines both sides of the report screen: the view shows tips and reacts to success, and the
 * presenter submits a report.
 */
package com.belnetec.quicklove.main.base.userreport;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class UserReportContract {
    public interface View extends IView{
        void showTips(String message);

        void userReportOk();
    }

    public interface Presenter extends IPresenter {
        void userReport(String user_id, String content, String img);
    }
}
