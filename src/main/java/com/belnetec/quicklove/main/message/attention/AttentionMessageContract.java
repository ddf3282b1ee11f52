/*
 * Links the follow-notification screen and its presenter. The presenter loads pages through
 * getData1 and follows users through followUser. It answers with setData1 for page 1, addData1 for
 * later pages, followUserOk after a follow and showError when a load fails.
 */
package com.belnetec.quicklove.main.message.attention;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.NotificationHaonan;

import java.util.List;

public class AttentionMessageContract {
    public interface View extends IView {
        void setData1(List<NotificationHaonan> datas);

        void addData1(List<NotificationHaonan> datas);

        void followUserOk(int pos);

        void showError();
    }


    public interface Presenter extends IPresenter {

        void followUser(String user_id, int pos);

        void getData1(boolean more, int page);
    }
}
