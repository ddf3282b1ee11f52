/*
 * Defines how the topic list screen and its presenter talk: the presenter fetches pages of topics,
 * and the view replaces or extends its list, shows loading or reports errors.
 */
package com.belnetec.quicklove.main.discover.topic;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;

import java.util.List;

/**
 * <p>Desc  : 话题 列表
 */
public class TopicHaonanContract {

    public interface View extends IView {
        void setData(List<BottomTopicItem> data);
        void addData(List<BottomTopicItem> data);

        void setShowLoading(boolean isShow);
        void onError(String msg);
    }

    public interface Presenter extends IPresenter {
        /**
         * page starts at 1; isShow asks the view to show loading during the request.
         */
        void topic_list(boolean isShow, String key, int page);
    }
}
