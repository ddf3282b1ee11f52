/*
 * Fetches a comment's replies page by page, likes a comment, and posts a comment through the
 * shared repository. It reports each result back to the fragment's view. Every request is tied to
 * the fragment's lifecycle through bindToLifecycle, and the callback takes the fragment's root
 * view. getList shows no loading indicator. like_comment and make_comment turn the indicator on
 * before the request and off in onFinish.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.CommentHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

/**
 * 评论列表 p
 */
public class CommentRepliesPresenter extends BasePresenter<CommonRepository, CommentRepliesContract.View, CommentRepliesFragment> implements CommentRepliesContract.Presenter {

    /**
     * The fragment arrives twice, once as the view contract and once as the lifecycle owner.
     */
    public CommentRepliesPresenter(CommonRepository mModel, CommentRepliesContract.View mView, CommentRepliesFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getList(String comment_id, int page) {
        // bindToLifecycle lets the repository drop the request when the fragment's lifecycle ends,
        // so no late result reaches a destroyed view.
        mModel.comment_replies(rxFragment.bindToLifecycle(), comment_id, page, new DefaultCallback<Result<PageList<CommentHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<CommentHaonan>> result) {
                // Page 1 replaces the list and any other page appends to it. A refresh that passes
                // 1 therefore clears old rows, while passing 3 adds the third page below them.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                // The base callback's return value is passed back unchanged, so its success
                // handling still runs after the view update.
                return super.onResultOk(code, result);
            }
        });
    }

    @Override
    public void like_comment(String comment_id, int pos) {
        mView.setLoadingIndicator(true);

        mModel.like_comment(rxFragment.bindToLifecycle(), comment_id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The position given by the caller comes back unchanged, so the view can update
                // just that row.
                mView.like_comment_ok(pos);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void make_comment(String postId, String pid, String content) {
        // An empty pid or content is forwarded as is. How it is read is left to the repository.
        mView.setLoadingIndicator(true);

        mModel.make_comment(rxFragment.bindToLifecycle(), postId, pid, content, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.make_comment_ok();
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
