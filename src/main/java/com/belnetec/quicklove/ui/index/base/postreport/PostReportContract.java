package com.belnetec.quicklove.ui.index.base.postreport;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

/**
 * Report screen: the view gets success and message callbacks, and the presenter sends one report.
 */
public class PostReportContract {
    public interface View extends IView {

        void postReportOk();
        void showTips(String msg);
    }

    public interface Presenter extends IPresenter {
        /**
         * picture_list is an empty string when the report has no pictures.
         */
        void postReport(String post_id,String cid, String reason,String picture_list);
    }
}
