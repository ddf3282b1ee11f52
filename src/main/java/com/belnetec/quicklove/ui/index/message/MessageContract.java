package com.belnetec.quicklove.ui.index.message;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.MessageHaonan;

import java.util.List;

/**
 * The message tab: the three notification rows and the chat conversations in one list.
 */
public class MessageContract {
    public interface View extends IView {
        void showLoading();

        void setError(String msg);

        /**
         * The whole list, already sorted pinned first and then newest first.
         */
        void setMessage(List<MessageHaonan> list);
    }

    public interface Presenter extends IPresenter {
        /**
         * true shows the loading page first; false reloads in place.
         */
        void loadMessage(boolean hasLoadingIndicator);

        void exit_group(String groupId, String remind_id, int type);
    }
}
