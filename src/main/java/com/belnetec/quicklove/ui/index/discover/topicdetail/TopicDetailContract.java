/*
 * Contract between the topic detail screen and its presenter. Presenter takes requests for the
 * topic, a page of its posts, a follow or a like, and View receives each result.
 */
package com.belnetec.quicklove.ui.index.discover.topicdetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.app.domain.b.PostHaonan;

import java.util.List;

public class TopicDetailContract {

    public interface View extends IView{
        void setTopicDetail(BottomTopicItem item);

        void setData(List<PostHaonan> list);

        /**
         * Appends a further page, where setData replaces the whole list.
         */
        void addData(List<PostHaonan> list);

        void setError();

        void followUserOk(String userId);

        void likePostOk(String postId);

    }

    public interface Presenter extends IPresenter {
        void topic_detail(String id);

        void list_by_topic(String id, int page);

        void followUser(String userId);

        void likePost(String postId);
    }
}
