/*
 * Presenter that asks the repository for the first page of star-sky data and hands the outcome to
 * the view. get_star_sky sends the request; on success the result's data goes to setData, while a
 * call exception or any other error code calls loadError. Each override then returns what the
 * DefaultCallback parent returns. The constructor must set all three inherited fields first, since
 * the request uses rxFragment and the callbacks use mView.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.domain.b.StarSky;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class HaoNanPresenterSky extends BasePresenter<CommonRepository, HaoNanContractSky.View, HaoNanFragmentSky> implements HaoNanContractSky.Presenter {
    public HaoNanPresenterSky(CommonRepository mModel, HaoNanContractSky.View mView, HaoNanFragmentSky rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void get_star_sky(String local) {
        // The request is bound to the fragment's lifecycle, and the callback is built with the
        // fragment's view. local is the "lon,lat" string; page is always 1 here.
        mModel.star_sky(rxFragment.bindToLifecycle(), local, 1, new DefaultCallback<Result<StarSky>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<StarSky> result) {
                mView.setData(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                // A failed call and an error code from the server both end in loadError, so the
                // view shows one error state for either.
                mView.loadError();
                return super.onCallException(e, error);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(code, error);
            }

            @Override
            public void onFinish() {
                // Adds nothing to the parent's finish handling.
                super.onFinish();
            }
        });
    }
}
