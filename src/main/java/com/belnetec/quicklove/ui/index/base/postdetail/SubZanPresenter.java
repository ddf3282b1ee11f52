/*
 * Fetches list pages through CommonRepository.like_list and sends follow requests through
 * CommonRepository.followUser. Both calls are bound to the fragment's lifecycle, and their results
 * go back to SubZanContract.View.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubZanPresenter extends BasePresenter<CommonRepository, SubZanContract.View, SubZanFragment>
        implements SubZanContract.Presenter {
    public SubZanPresenter(CommonRepository mModel, SubZanContract.View mView, SubZanFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getList(String id,int page) {
        mModel.like_list(rxFragment.bindToLifecycle(), id, page, new DefaultCallback<Result<PageList<LikeHaonan>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<LikeHaonan>> result) {
                // Every reply, whatever its page number, goes to addData, so its rows are appended
                // to whatever the list already holds.
                mView.addData(result.getData().getList());
                return super.onResultOk(code, result);
            }
        });
    }

    @Override
    public void followUser(String user_id) {
        // The indicator shown here is hidden again in onFinish, which this callback overrides
        // without calling the base version.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), user_id, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The view receives the user id rather than the result, so it can find and toggle
                // the matching rows.
                mView.followUserOk(user_id);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
