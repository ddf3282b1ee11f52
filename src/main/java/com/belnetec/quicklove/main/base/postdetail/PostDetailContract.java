/*
 * Pairs the post-detail presenter and view interfaces. The presenter loads, comments on and likes
 * a post, while the view receives the loaded PostDetailHaonan, error or empty messages, and
 * success callbacks.
 */
package com.belnetec.quicklove.main.base.postdetail;

import com.belnetec.quicklove.base.mvp.IPresenter;
import com.belnetec.quicklove.base.mvp.IView;
import com.belnetec.quicklove.data.bean.haonan.PostDetailHaonan;

public class PostDetailContract {
    public interface Presenter extends IPresenter {
        void getData( boolean isPullDownRefresh, String id);
        void make_comment( String post_id, String content, String id);
        void likePost( String post_id);
    }

    public interface View extends IView {
        void setData( PostDetailHaonan mData);
        void setError( String msg);
        void setEmpty( String msg);
        void make_comment_ok();
        void likePostOk( String post_id);
    }
}
