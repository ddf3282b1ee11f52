/*
 * Loads a member's profile through CommonRepository and passes the result, or an error text, to
 * the InfoDetailContract.View. It also sends background-change and follow requests. Every request
 * is tied to the fragment's lifecycle through bindToLifecycle and reported through a
 * DefaultCallback built on the fragment's root view. The overrides forward outcomes to the view
 * and otherwise leave handling to DefaultCallback.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class InfoDetailPresenter extends BasePresenter<CommonRepository,InfoDetailContract.View, InfoDetailFragment> implements InfoDetailContract.Presenter{

    /**
     * Fills the three fields inherited from BasePresenter; every request method below dereferences
     * all of them.
     */
    public InfoDetailPresenter(CommonRepository model, InfoDetailContract.View view, InfoDetailFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void getData(String memberid) {
        // The location argument is longitude, then latitude, joined by a comma, so lon 116.4 and
        // lat 39.9 give "116.4,39.9".
        mModel.view_profile(rxFragment.bindToLifecycle(),memberid,
                UserShared.with().getLon() + "," + UserShared.with().getLat(),
                new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int successCode, Result<PersonInfoDetail> t) {
                        mView.setData(t.getData());
                        return super.onResultOk(successCode, t);
                    }

                    @Override
                    public boolean onResultOtherError(int code, Result.Error error) {
                        // Server-reported failures show a fixed message, while the exception path
                        // below passes an empty string, so the view must accept an empty error
                        // text.
                        mView.setError("服务器数据异常");
                        return super.onResultOtherError(code, error);
                    }

                    @Override
                    public boolean onCallException(Throwable e, Result.Error error) {
                        // Transport failures still run DefaultCallback's own exception handling
                        // after the view is told.
                        mView.setError("");
                        return super.onCallException(e, error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
    @Override
    public void getDataForMine() {
        // Works like getData but calls my_profile with no member id or location; with no
        // onCallException override, exceptions get only DefaultCallback's default handling.
        mModel.my_profile(rxFragment.bindToLifecycle(),
                new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int successCode, Result<PersonInfoDetail> t) {
                        mView.setData(t.getData());
                        return super.onResultOk(successCode, t);
                    }

                    @Override
                    public boolean onResultOtherError(int code, Result.Error error) {
                        mView.setError("服务器数据异常");
                        return super.onResultOtherError(code, error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    public void change_background(String bg_url) {
        // Nothing here turns the loading indicator on; onFinish only switches it off after
        // DefaultCallback's own finish handling.
        mModel.change_background(rxFragment.bindToLifecycle(), bg_url, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void followUser(String memberid, final boolean isFollow) {
        // The indicator is shown before the request and hidden again in onFinish, whatever the
        // outcome.
        mView.setLoadingIndicator(true);
        mModel.followUser(rxFragment.bindToLifecycle(), memberid, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int successCode, Result<Object> t) {
                // The view receives the negation of isFollow, so a call with true reports
                // followUserOk(false).
                mView.followUserOk(!isFollow);
                return super.onResultOk(successCode, t);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
