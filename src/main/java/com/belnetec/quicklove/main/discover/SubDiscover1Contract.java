/*
 * Contract for the first discover sub-page: the presenter loads post pages, follows users and
 * likes posts, and the view receives the results.
 */
package com.belnetec.quicklove.main.discover;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;

import java.util.List;

public class SubDiscover1Contract {
    public interface View extends IView {
        void setData(List<PostHaonan> postHaonanList);

        void addData(List<PostHaonan> postHaonanList);

        void setError();

        /**
         * followUserOk and likePostOk carry back the id given to followUser and likePost.
         */
        void followUserOk(String targetUserId);

        void likePostOk(String postId);
    }

    public interface Presenter extends IPresenter {
        void getData(boolean isRefresh, int page);

        void followUser(String targetUserId);

        void likePost(String postId);
    }
}
