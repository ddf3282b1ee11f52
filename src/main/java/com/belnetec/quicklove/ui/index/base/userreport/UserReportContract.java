package com.belnetec.quicklove.ui.index.base.userreport;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

/**
 * MVP contract for the report screen. UserReportFragment is the View and UserReportPresenter is
 * the Presenter.
 */
public class UserReportContract {
    public interface View extends IView {

        void userReportOk();

        void showTips(String tips);
    }

    /**
     * The fragment passes an empty string for imageUrl when no image was picked.
     */
    public interface Presenter extends IPresenter {
        /**
         * 举报
         * @param id 用户id
         * @param content 举报信息
         * @param imageUrl 图片地址 可选
         */
        void userReport(String user_id,String reason, String picture_list);
    }
}
