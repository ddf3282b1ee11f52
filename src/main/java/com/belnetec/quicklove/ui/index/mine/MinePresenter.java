/*
 * Loads the current user's profile and membership data through the repository and hands the
 * results to the mine view. Each request is bound to the fragment's lifecycle and uses a callback
 * built with the fragment's root view. After updating the view, every override still calls the
 * default handling. Both requests end by hiding the loading indicator in onFinish, whatever the
 * outcome.
 */
package com.belnetec.quicklove.ui.index.mine;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

@FragmentScope
public class MinePresenter extends BasePresenter<CommonRepository,
        MineContract.View, MineFragment> implements MineContract.Presenter{

    /**
     * The base presenter fields are set directly; model, view and fragment must be non-null before
     * getInfo or checkMember runs, since each method dereferences all three.
     */
    public MinePresenter(CommonRepository model, MineContract.View view, MineFragment fragment) {
        mModel = model;
        mView = view;
        rxFragment = fragment;
    }

    @Override
    public void getInfo() {
        // The request opens with showLoading but closes with setLoadingIndicator(false) in
        // onFinish.
        mView.showLoading();
        mModel.my_profile(rxFragment.bindToLifecycle(), new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PersonInfoDetail> result) {
                mView.setInfo(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                // A server-side error still updates the view, passing null to setInfo, so the view
                // must accept a missing profile.
                mView.setInfo(null);
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                // A thrown exception goes to setException instead of setInfo.
                mView.setException();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                // super runs first, then the indicator is hidden.
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void checkMember() {
        mView.setLoadingIndicator(true);
        // Only success is overridden; errors and exceptions get the default callback handling, and
        // the only view change is hiding the indicator in onFinish.
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                mView.checkMemberOk(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}
