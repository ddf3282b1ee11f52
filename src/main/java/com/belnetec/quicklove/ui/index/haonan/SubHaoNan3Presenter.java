/*
 * Drives a fragment that shows profile details, a paged list of people and the result of matching
 * one person, by calling CommonRepository and routing each outcome to SubHaoNan3Contract.View.
 * Every request is tied to the fragment's lifecycle through bindToLifecycle, and its
 * DefaultCallback receives the fragment's root view. Most overridden callbacks update the view
 * first and then delegate to super, so the base callback's own handling still runs.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class SubHaoNan3Presenter extends BasePresenter<CommonRepository,SubHaoNan3Contract.View, SubHaoNan3Fragment>
        implements SubHaoNan3Contract.Presenter{

    /**
     * The three inherited fields must be set here, because every request method dereferences
     * rxFragment and mView.
     */
    public SubHaoNan3Presenter(CommonRepository mModel, SubHaoNan3Contract.View mView, SubHaoNan3Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getData(String userId) {
        mView.setLoadingIndicator(true);
        // Location is sent as one "lon,lat" string; for example, lon 116.4 and lat 39.9 become
        // "116.4,39.9".
        mModel.view_profile(rxFragment.bindToLifecycle(),
                userId,
                UserShared.with().getLon() + "," + UserShared.with().getLat(),
                new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()){
                    @Override
                    public boolean onResultOk(int code, Result<PersonInfoDetail> result) {
                        mView.setData(result.getData());
                        return super.onResultOk(code, result);
                    }

                    @Override
                    public boolean onResultOtherError(int code, Result.Error error) {
                        // A non-success result code and a thrown call exception are reported to
                        // the view separately, as loadError and netError.
                        mView.loadError();
                        return super.onResultOtherError(code, error);
                    }

                    @Override
                    public boolean onCallException(Throwable throwable, Result.Error error) {
                        mView.netError("");
                        return super.onCallException(throwable, error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.setLoadingIndicator(false);
                    }
                });
    }

    @Override
    public void get_list_person(String lon, String lat, int page) {
        // Only the page number is forwarded to multi_match, along with the lifecycle binding and
        // the callback.
        mModel.multi_match(rxFragment.bindToLifecycle(),
                page,
                new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()) {

                    @Override
                    public boolean onResultOk(int code, Result<PageList<PersonInfoExt>> result) {
                        // On page 1 the list replaces the current data. The page size is the list
                        // length only when is_next is true and the list is non-null, and 0
                        // otherwise. For example, 10 items with is_next true give setPageSize(10),
                        // while the same 10 items with is_next false give 0, yet they are still
                        // shown.
                        if (page == 1) {
                            if (result.getData() != null && result.getData().isIs_next() && result.getData().getList() != null) {
                                mView.setPageSize(result.getData().getList().size());
                            } else {
                                mView.setPageSize(0);
                            }
                            if (result.getData() != null) mView.setData(result.getData().getList());
                        } else if (result.getData() != null) {
                            mView.addData(result.getData().getList(), result.getData().isIs_next());
                            if (!result.getData().isIs_next()){
                                mView.dateEmpty();
                            }
                        }
                        return super.onResultOk(code, result);
                    }

                    @Override
                    public boolean onCallException(Throwable throwable, Result.Error error) {
                        mView.netError();
                        return super.onCallException(throwable, error);
                    }

                    @Override
                    public boolean onResultOtherError(int code, Result.Error error) {
                        mView.loadError();
                        return super.onResultOtherError(code, error);
                    }
                    @Override
                    public void onFinish() {
                        // loadFinish runs after the base callback's onFinish, whatever the
                        // outcome.
                        super.onFinish();
                        mView.loadFinish();
                    }
                });
    }

    @Override
    public void match_result_person(String personId, int matchResult) {
        mModel.match_result_person(rxFragment.bindToLifecycle(),
                personId,
                matchResult,
                new DefaultCallback<Result<Object>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int code, Result<Object> result) {
                        // Reports back the matchResult value passed in by the caller, not a value
                        // read from the response.
                        mView.match_result_person_ok(matchResult);
                        return super.onResultOk(code, result);
                    }

                    @Override
                    public boolean onCallException(Throwable throwable, Result.Error error) {
                        // Returns false without calling super, so neither the base handling nor
                        // any view method runs for an exception here.
                        return false;
                    }

                    @Override
                    public boolean onResultOtherError(int code, Result.Error error) {
                        return super.onResultOtherError(code, error);
                    }
                });
    }
}
