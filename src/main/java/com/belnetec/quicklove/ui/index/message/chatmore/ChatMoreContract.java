/*
 * Pairs the chat settings presenter's requests, each keyed by a chat id, with the View callbacks
 * the presenter calls when a request succeeds.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;

public class ChatMoreContract {
    public interface Presenter extends IPresenter {
        void getUserId(String im_id);
        void userReportPullId(String im_id);
        void remarkName(String im_id, String name);
        void block(String im_id);

    }

    public interface View extends IView {
        void setUserId(String id);
        void userRepostPullIdOk(String id);
        void remarkNameOk(String id, String name);
        void blockOk();

    }
}
