/*
 * Declares what the follow-notification presenter can do (page loading and following a user) and
 * the callbacks its view must handle for those results.
 */
package com.belnetec.quicklove.ui.index.message.attention;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;

import java.util.List;

public class AttentionMessageContract {
    public interface Presenter extends IPresenter {
        void followUser(String userId,int position);
        void getData1(boolean hasLoadingIndicator,int page);
    }

    public interface View extends IView {
        void setData1(List<NotificationHaonan> notificationHaonans);
        void addData1(List<NotificationHaonan> notificationHaonans);
        void followUserOk(int position);
        void showError();
    }
}
