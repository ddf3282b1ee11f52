/*
 * Declares the chat-settings contract: four presenter requests, each paired by name with a success
 * callback on the view (getUserId with setUserId, remarkName with remarkNameOk, block with
 * blockOk, userReportPullId with userRepostPullIdOk).
 */
package com.belnetec.quicklove.main.message.chatmore;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;

public class ChatMoreContract {
    public interface View extends IView{
        void setUserId(String user_id);

        void remarkNameOk(String name, String remark);

        void blockOk();

        void userRepostPullIdOk(String userId);
    }

    public interface Presenter extends IPresenter{
        void getUserId(String im_id);

        void remarkName(String make, String remark);

        void block(String make);

        void userReportPullId(String make);
    }
}
