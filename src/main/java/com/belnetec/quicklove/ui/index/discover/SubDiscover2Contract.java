/*
 * Contract for the second discover tab and its presenter. The presenter loads pages of posts from
 * one of two lists, loads hot topics and users separately through getDataMore, and sends like and
 * follow requests; the view receives post lists, the topic and user lists, error callbacks for
 * both the full page and load-more, and success callbacks keyed by id.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.HotUserHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;

import java.util.List;

public class SubDiscover2Contract {
    public interface View extends IView {
        void setData(List<PostHaonan> data);

        void addData(List<PostHaonan> data);

        /**
         * Receives both the hot topics and the hot users in one call, so the view updates both
         * sections together.
         */
        void setDataMore(List<HotTopicHaonan> topicHaonans, List<HotUserHaonan> hotUserHaonanList);

        void setError();

        /**
         * Separate from setError so that a failed load-more can be reported without replacing the
         * whole page.
         */
        void loadMoreError();


        void likePostOk(String corId);

        void followUserOk(String corId);
    }

    public interface Presenter extends IPresenter {
        /**
         * When isNewList is set, the posts come from new_list; otherwise from hot_list.
         */
        void getData(boolean showLoading, int page, boolean isNewList);

        void getDataMore(int page);

        void likePost(String postId);

        void followUser(String userId);
    }
}
