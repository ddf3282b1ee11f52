/*
 * Loads posts, a combined hot-user and hot-topic block, and follow and like actions for a view,
 * and passes each repository reply back to that view. getData picks one of two list endpoints and
 * either replaces or appends results based on the page number. getDataMore chains two requests so
 * the view receives both lists together. followUser and likePost turn the loading indicator on
 * around a single request. Every request is bound to the fragment's lifecycle and builds its
 * callback with the fragment's root view, and the model, view and fragment set in the constructor
 * are shared by all methods.
 */
package com.belnetec.quicklove.main.discover;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.HotTopicHaonan;
import com.belnetec.quicklove.data.bean.haonan.HotUserHaonan;
import com.belnetec.quicklove.data.bean.haonan.PostHaonan;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

import java.util.List;

public class SubDiscover2Presenter extends BasePresenter<CommonRepository,SubDiscover2Contract.View,SubDiscover2Fragment> implements SubDiscover2Contract.Presenter {

    /**
     * Stores the three collaborators in the fields declared by BasePresenter; every request method
     * below dereferences all three, so they must be set before any call.
     */
    public SubDiscover2Presenter(CommonRepository mModel, SubDiscover2Contract.View mView, SubDiscover2Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    /**
     * isNew chooses the endpoint: true calls new_list and false calls hot_list, and both branches
     * use identical callbacks. Page 1 replaces the view's list and any other page appends, so page
     * 3 ends in addData. The indicator is switched on only when showLoading is set, but onFinish
     * switches it off either way.
     */
    @Override
    public void getData(boolean showLoading,int page,boolean isNew) {
        if(showLoading){
            mView.setLoadingIndicator(true);
        }
        if(isNew){
            mModel.new_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()){

                @Override
                public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                    // The first page resets the list, and later pages extend what is already
                    // shown.
                    if(page == 1){
                        mView.setData(result.getData().getList());
                    } else {
                        mView.addData(result.getData().getList());
                    }
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onCallException(Throwable e, Result.Error error) {
                    // A failed later page also tells the view its load-more failed, and every call
                    // exception marks the view as errored, including on page 1.
                    if(page != 1){
                        mView.loadMoreError();
                    }
                    mView.setError();
                    return super.onCallException(e, error);
                }

                @Override
                public boolean onResultOtherError(int code, Result.Error e) {
                    // A non-OK result reports load-more failure only past page 1; on page 1 this
                    // override makes no view call of its own.
                    if(page != 1){
                        mView.loadMoreError();
                    }
                    return super.onResultOtherError(code, e);
                }

                @Override
                public void onFinish() {
                    // Runs after both success and failure, so the indicator is cleared even when
                    // showLoading was false and it was never shown.
                    super.onFinish();
                    mView.setLoadingIndicator(false);
                }
            });
        } else {
            // Same handling as the new_list branch; only the endpoint differs.
            mModel.hot_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()){

                @Override
                public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                    if(page == 1){
                        mView.setData(result.getData().getList());
                    } else {
                        mView.addData(result.getData().getList());
                    }
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onCallException(Throwable e, Result.Error error) {
                    if(page != 1){
                        mView.loadMoreError();
                    }
                    mView.setError();
                    return super.onCallException(e, error);
                }

                @Override
                public boolean onResultOtherError(int code, Result.Error e) {
                    if(page != 1){
                        mView.loadMoreError();
                    }
                    return super.onResultOtherError(code, e);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mView.setLoadingIndicator(false);
                }
            });
        }
    }

    /**
     * Fetches one page of hot users and only after that succeeds requests the hot topics, so
     * setDataMore receives both lists in a single call. If the users request fails, the topic
     * request is never sent and the view is not updated.
     */
    @Override
    public void getDataMore(int page) {
        mModel.hot_users(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<HotUserHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<HotUserHaonan>> userResult) {
                mModel.hot_topic(rxFragment.bindToLifecycle(), new DefaultCallback<Result<List<HotTopicHaonan>>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int code, Result<List<HotTopicHaonan>> result) {
                        // userResult is captured from the enclosing callback, which pairs this
                        // topic list with the user page that was just loaded.
                        mView.setDataMore(result.getData(),userResult.getData().getList());
                        return super.onResultOk(code, result);
                    }
                });
                return false;
            }
        });
    }

    /**
     * Shows the indicator and asks the repository to follow the given id. On success it reports
     * that same id back, and when the call finishes it hides the indicator.
     */
    @Override
    public void followUser(final String id) {
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.followUserOk(id);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    /**
     * Follows the same flow as followUser, but for liking the post with the given id.
     */
    @Override
    public void likePost(final String id) {
        mView.setLoadingIndicator(true);
        mModel.likePost(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.likePostOk(id);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
