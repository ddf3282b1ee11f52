/*
 * Loads a paged post list plus a combined hot-users and hot-topics block, and sends follow and
 * like actions, turning each server reply into calls on the view. Every request goes through the
 * CommonRepository. Each request is bound to the fragment's lifecycle and given a DefaultCallback
 * built on the fragment's root view. The overridden callback methods pick which view method to
 * call. Page 1 replaces what the view shows, and any other page number appends to it.
 */
package com.belnetec.quicklove.ui.index.discover;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.HotTopicHaonan;
import com.belnetec.quicklove.app.domain.b.HotUserHaonan;
import com.belnetec.quicklove.app.domain.b.PostHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

import java.util.List;

public class SubDiscover2Presenter extends BasePresenter<CommonRepository, SubDiscover2Contract.View, SubDiscover2Fragment> implements SubDiscover2Contract.Presenter {

    /**
     * Stores the repository, view and fragment in the fields the class inherits from
     * BasePresenter. Every callback below reads them, so they must be set before any request
     * method runs.
     */
    public SubDiscover2Presenter(CommonRepository mModel, SubDiscover2Contract.View mView,
                                 SubDiscover2Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    /**
     * showLoading only decides whether the indicator is switched on here; onFinish switches it off
     * in both branches either way.
     */
    @Override
    public void getData(boolean showLoading, final int page, boolean isNewList) {
        if (showLoading)
            mView.setLoadingIndicator(true);

        // isNewList picks the new_list endpoint, otherwise hot_list. The two branches carry
        // identical callbacks, so a change to one must be copied into the other.
        if (isNewList){
            mModel.new_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
                @Override
                public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                    // Page 1 replaces the shown list; page 3, for example, adds its items after
                    // those already loaded from pages 1 and 2.
                    if (page == 1) {
                        mView.setData(result.getData().getList());
                    }else {
                        mView.addData(result.getData().getList());
                    }
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onCallException(Throwable exception, Result.Error error) {
                    // On an exception, a later page first reports a failed load-more to the view;
                    // every page, page 1 included, then gets setError.
                    if (page != 1) {
                        mView.loadMoreError();
                    }
                    mView.setError();
                    return super.onCallException(exception, error);
                }

                @Override
                public boolean onResultOtherError(int code, Result.Error error) {
                    // An error code from the server on a later page only flags a failed load-more.
                    // On page 1 this override makes no view call, and the rest is left to the
                    // superclass.
                    if (page != 1) {
                        mView.loadMoreError();
                    }
                    return super.onResultOtherError(code, error);
                }

                @Override
                public void onFinish() {
                    // The superclass runs first, and then the indicator is hidden even if
                    // showLoading never turned it on.
                    super.onFinish();
                    mView.setLoadingIndicator(false);
                }
            });
        }else {
            mModel.hot_list(rxFragment.bindToLifecycle(), page, new DefaultCallback<Result<PageList<PostHaonan>>>(rxFragment.getView()) {
                @Override
                public boolean onResultOk(int code, Result<PageList<PostHaonan>> result) {
                    if (page == 1) {
                        mView.setData(result.getData().getList());
                    }else {
                        mView.addData(result.getData().getList());
                    }
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onCallException(Throwable exception, Result.Error error) {
                    if (page != 1) {
                        mView.loadMoreError();
                    }
                    mView.setError();
                    return super.onCallException(exception, error);
                }

                @Override
                public boolean onResultOtherError(int code, Result.Error error) {
                    if (page != 1) {
                        mView.loadMoreError();
                    }
                    return super.onResultOtherError(code, error);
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
     * Chains two requests. Hot users are fetched for the given page, and hot topics, which take no
     * page, are requested only from inside the users success callback. setDataMore is reached only
     * when both succeed.
     */
    @Override
    public void getDataMore(final int page) {
        mModel.hot_users(rxFragment.bindToLifecycle(), page,
                new DefaultCallback<Result<PageList<HotUserHaonan>>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int code, Result<PageList<HotUserHaonan>> userResult) {

                        mModel.hot_topic(rxFragment.bindToLifecycle(),
                                new DefaultCallback<Result<List<HotTopicHaonan>>>(rxFragment.getView()) {

                                    @Override
                                    public boolean onResultOk(int code, Result<List<HotTopicHaonan>> result) {
                                        // userResult is captured from the enclosing callback, so
                                        // topics and users reach the view together in one call.
                                        mView.setDataMore(result.getData(), userResult.getData().getList());
                                        return super.onResultOk(code, result);
                                    }
                                });
                        return false;
                    }
                });
    }

    /**
     * Shows the indicator and asks the repository to follow the user. On success it hands the same
     * id back so the view can update that entry, and onFinish hides the indicator again.
     */
    @Override
    public void followUser(final String id) {
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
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
     * Works like followUser, but it likes a post and reports the post id through likePostOk.
     */
    @Override
    public void likePost(final String id) {
        mView.setLoadingIndicator(true);
        mModel.likePost(rxFragment.bindToLifecycle(), id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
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
