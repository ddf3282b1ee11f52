/*
 * Presenter for the first discover tab. It calls the CommonRepository methods follow_list,
 * followUser and likePost, binds each call to the fragment's lifecycle, and routes the results to
 * the view. Page 1 results replace the list and later pages append to it; followUser and likePost
 * report success by id so the view can update the matching rows.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubDiscover1Presenter extends BasePresenter<CommonRepository, SubDiscover1Contract.View, SubDiscover1Fragment> implements SubDiscover1Contract.Presenter{

    public SubDiscover1Presenter(CommonRepository jbRepository, SubDiscover1Contract.View jbView, SubDiscover1Fragment jbFragment) {
        mModel = jbRepository;
        mView = jbView;
        rxFragment = jbFragment;
    }

    @Override
    public void getData(boolean showLoading, int page) {
        // The loading indicator is shown only when asked, but onFinish hides it after every
        // request.
        if (showLoading) {
            mView.setLoadingIndicator(true);
        }
        mModel.follow_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<PostHaonan>> data) {
                // Uses the page argument captured from the call, not a value held by the
                // presenter, so a page 3 reply always appends even if a refresh started in the
                // meantime.
                if (page == 1) {
                    mView.setData(data.getData().getList());
                } else mView.addData(data.getData().getList());
                return super.onResultOk(code, data);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                // Any failed call shows the full error page, even when it was a load-more request.
                mView.setError();
                return super.onCallException(e, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void followUser(String userId) {
        mView.setLoadingIndicator(true);
        // Only a success triggers followUserOk; the indicator is hidden in onFinish whatever the
        // outcome.
        mModel.followUser(rxFragment.bindToLifecycle(),userId,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> data) {
                mView.followUserOk(userId);
                return super.onResultOk(code, data);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void likePost(String postId) {
        mView.setLoadingIndicator(true);
        // Like a follow: the view flips the like state only after the server succeeds, so the row
        // does not change while the request is pending.
        mModel.likePost(rxFragment.bindToLifecycle(),postId,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> data) {
                mView.likePostOk(postId);
                return super.onResultOk(code, data);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
