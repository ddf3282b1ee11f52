/*
 * Loads one page of LikeHaonan entries for a post through CommonRepository.share_list, bound to
 * the fragment's lifecycle, and hands the page's list to the view.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubZFPresenter extends BasePresenter<CommonRepository, SubZFContract.View, SubZFFragment>
        implements SubZFContract.Presenter {
    public SubZFPresenter(CommonRepository mModel, SubZFContract.View mView, SubZFFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getList(String id,int page) {
        mModel.share_list(rxFragment.bindToLifecycle(), id, page,new DefaultCallback<Result<PageList<LikeHaonan>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<LikeHaonan>> result) {
                // Page 1 replaces the list through setData and any other page is appended through
                // addData. This is why reallyRetry's reset to 1 clears the old rows.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                } else {
                    mView.addData(result.getData().getList());
                }
                // The return value is taken from the base callback.
                return super.onResultOk(code, result);
            }
        });
    }
}
