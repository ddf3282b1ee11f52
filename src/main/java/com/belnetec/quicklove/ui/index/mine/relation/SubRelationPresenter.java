/*
 * Fetches relation lists and sends follow requests for one SubRelationFragment. getData1 uses
 * follow_list with a user id and type, and getData2 uses friend_list with only page and key. Both
 * send page 1 to the view's set method and later pages to its add method, and both report failures
 * through showError. Each request is bound to the fragment's lifecycle, and onFinish hides the
 * loading indicator even when the call never showed it.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

/**
 * 好友管理
 */
public class SubRelationPresenter extends BasePresenter<CommonRepository,SubRelationContract.View,SubRelationFragment> implements SubRelationContract.Presenter {
    public SubRelationPresenter(CommonRepository model, SubRelationContract.View view, SubRelationFragment rxFragment){
        this.mModel=model;
        this.mView=view;
        this.rxFragment=rxFragment;
    }

    @Override
    public void getData1(boolean isRefresh, String id,final int type, final int page ,String key ) {
        // Only refresh-style loads show the indicator; load-more and the event-driven reload pass
        // false.
        if (isRefresh){
            mView.setLoadingIndicator(true);
        }
        mModel.follow_list(rxFragment.bindToLifecycle(),id,type,page,key, new DefaultCallback<Result<PageList<RelationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<RelationHaonan>> result) {
                // page is final, so the callback sees the value used for this request. Page 1
                // replaces the list, while page 3, for example, is appended.
                if (page == 1) {
                    mView.setData1(result.getData().getList());
                } else {
                    mView.addData1(result.getData().getList());
                }
                // Returns the base callback's result so that its default handling still runs.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                // Runs for failures on any page, so a failed load-more also switches the view to
                // its error state.
                mView.showError();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void getData2(boolean isRefresh, final int page,String key) {
        if (isRefresh) {
            mView.setLoadingIndicator(true);
        }
        mModel.friend_list(rxFragment.bindToLifecycle(),page,key, new DefaultCallback<Result<PageList<RelationHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<RelationHaonan>> result) {
                if (page == 1) {
                    mView.setData2(result.getData().getList());
                } else {
                    mView.addData2(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.showError();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void followUser(final String followid, final int pos) {
        // Always shows the indicator. Errors go to the base callback because onCallException is
        // not overridden here.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), followid, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {

                // Only a successful response reaches the view, which then broadcasts the follow.
                mView.followUserOk(followid, pos);

                return super.onResultOk(code, result);
            }
            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
