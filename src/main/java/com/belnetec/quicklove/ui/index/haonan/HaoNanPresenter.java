/*
 * Presenter that fetches the user's membership data. checkMember turns the view's loading
 * indicator on, asks the repository for MemberMine through a request bound to the fragment's
 * lifecycle, and passes a successful result to checkMemberOk. The indicator is turned off in
 * onFinish.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class HaoNanPresenter extends BasePresenter<CommonRepository, HaoNanContract.View, HaoNanFragment> implements HaoNanContract.Presenter {


    /**
     * The fragment is kept to provide lifecycle binding and the root view for the callback.
     */
    public HaoNanPresenter(CommonRepository model, HaoNanContract.View view, HaoNanFragment rxFragment) {
        mModel = model;
        mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void checkMember() {
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle, and the callback receives
        // the fragment's root view.
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                mView.checkMemberOk(result.getData());
                // The data reaches the view before the base callback's own handling runs.
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs in onFinish so the indicator is cleared on both success and failure paths.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
