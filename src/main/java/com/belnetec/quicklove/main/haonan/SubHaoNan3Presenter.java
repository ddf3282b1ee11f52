/*
 * Turns the fragment's requests into CommonRepository calls and sends the answers back through the
 * view contract. Each call is bound to the fragment's lifecycle and reports through a
 * DefaultCallback whose overrides call the view before the base handling. Where a location is
 * needed, it is sent as one "lon,lat" string. List results are split by page: page 1 goes to
 * setPageSize then setData, later pages to addData, and onFinish calls loadFinish.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SubHaoNan3Presenter extends BasePresenter<CommonRepository, SubHaoNan3Contract.View, SubHaoNan3Fragment>
        implements SubHaoNan3Contract.Presenter {

    public SubHaoNan3Presenter(CommonRepository commonRepository, SubHaoNan3Contract.View view, SubHaoNan3Fragment fragment) {
        this.mModel = commonRepository;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void getData(String userId) {
        // Turned off again in onFinish.
        mView.setLoadingIndicator(true);
        mModel.view_profile(rxFragment.bindToLifecycle(), userId,UserShared.with().getLon() +","+UserShared.with().getLat(), new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PersonInfoDetail> result) {
                mView.setData(result.getData());
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(errorCode, error);
            }

            @Override
            public boolean onCallException(Throwable exception, Result.Error wrapper) {
                // Uses the netError overload that takes a message, passing an empty one.
                mView.netError("");
                return super.onCallException(exception,wrapper);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void get_list_person(String longitude, String latitude, int page) {
        // The five empty strings are sent unchanged; only the page and the location vary between
        // calls.
        mModel.user_list(rxFragment.bindToLifecycle(),"","","",
                "","",page,longitude+","+latitude,
                new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PageList<PersonInfoExt>> result) {
                PageList<PersonInfoExt> data = result.getData();
                // setPageSize must come first, since setData reads pageSize to decide whether to
                // chain page 2. It is the page-1 list size only when is_next is true and the list
                // exists, e.g. 20 people give 20; otherwise 0 stops the chaining.
                if(page == 1){
                    if(data != null && data.isIs_next() && data.getList() != null) mView.setPageSize(data.getList().size());
                    else mView.setPageSize(0);
                    // With no data body on page 1, only setPageSize(0) runs and the shown pages
                    // stay.
                    if(data != null) mView.setData(data.getList());
                }else if(data != null) {
                    mView.addData(data.getList(),data.isIs_next());
                }
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onCallException(Throwable exception, Result.Error wrapper) {
                mView.netError();
                return super.onCallException(exception,wrapper);
            }
            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(errorCode, error);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                mView.loadFinish();
            }
        });
    }

    @Override
    public void match_result_person(String user_id, int status) {
        // status is 1 to like and 2 to unlike, as chosen by the fragment, and is passed back to
        // match_result_person_ok on success.
        mModel.match_result_person(rxFragment.bindToLifecycle(), user_id, status,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<Object> result) {
                mView.match_result_person_ok(status);
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                return super.onResultOtherError(errorCode, error);
            }

            @Override
            public boolean onCallException(Throwable exception, Result.Error wrapper) {
                // Returns false here without calling the base handler or the view.
                return false;
            }
        });
    }
}
