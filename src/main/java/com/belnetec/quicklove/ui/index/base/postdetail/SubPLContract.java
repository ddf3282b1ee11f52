/*
 * Declares the comment list's view and presenter roles: the presenter fetches numbered pages of
 * comments and toggles likes, and the view receives each result.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;

import java.util.List;

public class SubPLContract {
    public interface View extends IView {
        void setData(List<CommentHaonan> list);
        void addData(List<CommentHaonan> list);
        void like_comment_ok(int position);
        /**
         * Receives pages fetched by getListBg; the fragment appends them without changing the
         * load-more footer.
         */
        void addDataBg(List<CommentHaonan> list);
    }

    public interface Presenter extends IPresenter {
        void getList(String id, int page, String cid);
        void like_comment(String cid,int position);
        void getListBg(String id, int page);
    }
}
