/*
 * Contract between the first discover tab and its presenter: the presenter loads pages of posts
 * and sends follow and like requests, and the view receives lists, errors and success callbacks
 * keyed by id.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PostHaonan;

import java.util.List;

public class SubDiscover1Contract {
    public interface View extends IView {
        void setData(List<PostHaonan> data);

        void addData(List<PostHaonan> data);

        void setError();

        void followUserOk(String corId);

        void likePostOk(String corId);
    }

    public interface Presenter extends IPresenter {
        /**
         * page starts at 1; page 1 ends in setData, and later pages end in addData.
         */
        void getData(boolean showLoading, int page);

        void followUser(String userId);

        void likePost(String postId);
    }
}
