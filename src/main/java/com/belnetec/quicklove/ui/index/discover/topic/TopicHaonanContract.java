/*
 * Defines the contract for the topic list. The presenter loads one page for a search key. The view
 * receives page one through setData, later pages through addData, and failures through onError.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;

import java.util.List;

/**
 *  TopicHaonanFragment的MVP接口
 */

public class TopicHaonanContract {

    public interface View extends IView{
        void setData(List<BottomTopicItem> list);
        void addData(List<BottomTopicItem> list);
        void onError(String msg);
        void setShowLoading(boolean able);
    }

    public interface Presenter extends IPresenter{
        /**
         * isShow asks the view for the loading state, and page counts from 1.
         */
        void topic_list(boolean isShow, String key, int page);
    }
}
