package com.belnetec.quicklove.ui.index.base.commentreplies;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;

import java.util.List;

/**
 * Pairs the reply-list screen with its presenter.
 */
public class CommentRepliesContract {

    /**
     * getList pages start at 1. like_comment takes -1 to mean the host comment rather than a list
     * row.
     */
    public interface Presenter extends IPresenter {
        /**
         *  获取回复内容
         * @param comment_id
         * @param page
         */
        void getList(String comment_id, int page);

        /**
         * 评论帖子
         * @param postId
         * @param pid
         * @param content
         */
        void make_comment(String postId, String pid , String content);

        /**
         * 点赞
         * @param id
         * @param listPosition 局部刷新的position
         */
        void like_comment(String id, int listPosition );
    }

    /**
     * setData replaces the list (first page or refresh). addData appends, and a null or empty page
     * ends paging.
     */
    public interface View extends IView {
        /**
         * 更新列表数据
         * @param data
         */
        void setData(List<CommentHaonan> data);

        /**
         * 加载更多
         * @param data
         */
        void addData(List<CommentHaonan> data);

        /**
         * 点赞完成
         * @param listPosition 局部刷新的position
         */
        void  like_comment_ok(int listPosition);

        /**
         * 回复评论完成
         */
        void  make_comment_ok();
    }
}
