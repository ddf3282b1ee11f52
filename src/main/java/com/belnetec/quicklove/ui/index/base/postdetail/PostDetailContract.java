/*
 * Pairs the post-detail view and presenter interfaces. The presenter loads a post by id, likes it
 * and posts comments. It reports back through the view's data, error, empty, comment-done and
 * like-done callbacks.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.PostDetailHaonan;

public class PostDetailContract {
    public interface View extends IView{
        void setData(PostDetailHaonan data);
        void setError(String msg);    //错误
        void setEmpty(String msg); //空数据
        void make_comment_ok();
        /**
         * The type string comes from the like action's result; this interface does not define its
         * values.
         */
        void likePostOk(String type);
    }

    public interface Presenter extends IPresenter {
        void getData(boolean isRefresh,String id);

        void likePost(String id);

        void make_comment(String id,String pid,String content);
    }
}
