/*
 * Runs the post screen's three server calls, which load the post, send a comment and like the
 * post, and turns each callback into view updates. Every request is tied to the fragment's
 * lifecycle and drives the loading indicator through the view. Each overridden hook still returns
 * or runs the base callback's behaviour.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.domain.b.PostDetailHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class PostDetailPresenter extends BasePresenter<CommonRepository, PostDetailContract.View, PostDetailFragment> implements PostDetailContract.Presenter {

    public PostDetailPresenter(CommonRepository mModel, PostDetailContract.View mView, PostDetailFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData(boolean isLoadingIndicator, String id) {
        // Callers can pass false for a quiet refresh; onFinish below still sends false, which is
        // harmless when the indicator was never shown.
        if(isLoadingIndicator) {
            mView.setLoadingIndicator(true);
        }
        // bindToLifecycle ends the request when the fragment's lifecycle ends, so results do not
        // reach a destroyed view.
        mModel.get_detail(rxFragment.bindToLifecycle(),id,new DefaultCallback<Result<PostDetailHaonan>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int stateCode, Result<PostDetailHaonan> result) {
                mView.setData(result.getData());
                return super.onResultOk(stateCode, result);
            }
            @Override
            public boolean onResultOtherError(int stateCode, Result.Error error) {
                mView.setEmpty(error.getErrorMessage());
                return super.onResultOtherError(stateCode, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.setError("服务器数据异常");
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void make_comment(String id, String pid, String content) {
        mView.setLoadingIndicator(true);
        mModel.make_comment(rxFragment.bindToLifecycle(),id,pid,content,new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int stateCode, Result<Object> result) {
                mView.make_comment_ok();
                return super.onResultOk(stateCode, result);
            }
            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void likePost(String id) {
        mView.setLoadingIndicator(true);
        mModel.likePost(rxFragment.bindToLifecycle(),id,new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int stateCode, Result<Object> result) {
                // The liked post's id is handed back so the view knows which post to mark.
                mView.likePostOk(id);
                return super.onResultOk(stateCode, result);
            }
            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }

        });
    }

}
