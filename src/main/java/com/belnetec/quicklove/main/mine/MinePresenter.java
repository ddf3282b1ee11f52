/*
 * Loads the data for the "mine" screen through a CommonRepository and passes the results to the
 * view. getInfo fetches the profile and hands it to setInfo. It passes null on a server error and
 * calls setException when the call itself fails. checkMember fetches the VIP data and passes it to
 * checkMemberOk. Both requests are bound to the fragment's lifecycle, and both turn the loading
 * indicator off in onFinish.
 */
package com.belnetec.quicklove.main.mine;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

@FragmentScope
public class MinePresenter extends BasePresenter<CommonRepository, MineContract.View, MineFragment> implements MineContract.Presenter {

    /**
     * mModel, mView and rxFragment are fields inherited from BasePresenter and are set directly.
     */
    public MinePresenter(CommonRepository mModel, MineContract.View mView, MineFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getInfo() {
        // This opens with showLoading, yet onFinish below closes with setLoadingIndicator(false).
        mView.showLoading();
        // bindToLifecycle ties the request to the fragment's RxLifecycle, so the request is
        // dropped when the fragment's lifecycle ends.
        mModel.my_profile(rxFragment.bindToLifecycle(), new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int code, Result<PersonInfoDetail> result) {
                mView.setInfo(result.getData());
                // Returning super's result keeps DefaultCallback's default handling after the view
                // has been updated.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                // null tells the view the profile is unavailable because of an error reported in
                // the result. A failed call goes to setException instead.
                mView.setInfo(null);
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.setException();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                // onFinish is where the loading indicator is turned off.
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void checkMember() {
        mView.setLoadingIndicator(true);
        // Only onResultOk and onFinish are overridden, so errors get DefaultCallback's default
        // handling and do not reach the view.
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()){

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
