/*
 * Presenter for HaoNanFragment. checkMember turns the loading indicator on and requests the user's
 * VIP record from CommonRepository, tied to the fragment's lifecycle. It passes the record to the
 * view's checkMemberOk when the result is ok and turns the indicator off in onFinish.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class HaoNanPresenter extends BasePresenter<CommonRepository, HaoNanContract.View, HaoNanFragment> implements HaoNanContract.Presenter{

    public HaoNanPresenter(CommonRepository mModel, HaoNanContract.View mView, HaoNanFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void checkMember() {
        // Switched on before the request; onFinish switches it off.
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment, and the callback is given the
        // fragment's root view.
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int resultCode, Result<MemberMine> result) {
                // The view receives result.getData() as it is, before the base handling runs.
                mView.checkMemberOk(result.getData());
                return super.onResultOk(resultCode, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the base onFinish, clearing the indicator set at the start.
                mView.setLoadingIndicator(false);
            }
        });
    }
}
