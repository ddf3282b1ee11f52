/*
 * Loads the picker's friend list one page at a time from CommonRepository and routes the reply to
 * the view. Page 1 replaces the list, any other page appends, and a failed call shows the error
 * state. The request is tied to the fragment's lifecycle through bindToLifecycle.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend;

import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SelectedFriendPresenter extends BasePresenter<CommonRepository, SelectedFriendContract.View, SelectedFriendFragment> implements SelectedFriendContract.Presenter{

    public SelectedFriendPresenter(CommonRepository model, SelectedFriendContract.View view, SelectedFriendFragment rxFragment) {
        mModel = model;
        mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData2(boolean showProgress, final int page) {
        if (showProgress)
            mView.setLoadingIndicator(true);
            mModel.friend_list(rxFragment.bindToLifecycle(), page, "", new DefaultCallback<Result<PageList<RelationHaonan>>>(rxFragment.getView()){
                @Override
                public boolean onResultOk(int code, Result<PageList<RelationHaonan>> result) {
                    // Routing uses the page number captured at call time, so both a refresh and
                    // the first load replace the list rather than append to it.
                    if (page == 1)
                        mView.setData2(result.getData().getList());
                    else
                        mView.addData2(result.getData().getList());
                    return super.onResultOk(code, result);
                }

                @Override
                public boolean onCallException(Throwable throwable, Result.Error error) {
                    mView.showError();
                    return super.onCallException(throwable, error);
                }

                @Override
                public void onFinish() {
                    // Clears the indicator whether or not showProgress turned it on.
                    mView.setLoadingIndicator(false);
                }
            });


    }

}
