/*
 * MVP contract for the topic detail screen. Presenter calls start loads or actions for a topic,
 * post or user. The View receives the topic header, the first page or later pages of posts, load
 * errors, and the ids of posts or users whose like or follow succeeded.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.BottomTopicItem;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;

import java.util.List;

public class TopicDetailContract {
    public interface Presenter extends IPresenter{
        void list_by_topic(String id, int page);
        void topic_detail(String id);
        void likePost(String id);
        void followUser(String id);
    }

    public interface View extends IView{
        void setTopicDetail(BottomTopicItem bottomTopicItem);
        void setData(List<PostHaonan> list);
        void addData(List<PostHaonan> list);
        void setError();
        void followUserOk(String id);
        void likePostOk(String id);
    }
}
