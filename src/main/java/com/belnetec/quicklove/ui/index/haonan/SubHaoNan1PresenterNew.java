/*
 * Presenter for a paged list of match candidates: it passes the view's requests to the repository
 * and sends each reply back to view callbacks. Every request is tied to the fragment lifecycle
 * through bindToLifecycle and wrapped in a DefaultCallback built on the fragment's root view. In
 * get_matches the page number decides the route: page 1 replaces the list through setData, and any
 * later page appends through addData and then signals onFinish. Member info is fetched in two
 * ways: loadMemberInfo fetches it silently, while checkMember shows a loading indicator before the
 * call and hides it when the call finishes.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.app.domain.a.FacePass;
import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class SubHaoNan1PresenterNew extends BasePresenter<CommonRepository, SubHaoNan1ContractNew.View, SubHaoNan1FragmentNew> implements SubHaoNan1ContractNew.Presenter{


    /**
     * Fills the fields inherited from BasePresenter; every method below dereferences mModel, mView
     * and rxFragment.
     */
    public SubHaoNan1PresenterNew(CommonRepository model, SubHaoNan1ContractNew.View view, SubHaoNan1FragmentNew rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void match_result_person(String user_id, int matchResult) {
        // Sends a like or dislike for one user. On success, matchResult is handed back unchanged
        // so the view knows which action went through.
        mModel.match_result_person(rxFragment.bindToLifecycle(), user_id, matchResult, new DefaultCallback<Result<Object>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.match_result_person_ok(matchResult);
                return super.onResultOk(code, result);
            }

            // This override only delegates, so it behaves as if it were absent.
            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                return false;
            }
        });
    }

    @Override
    public void get_matches(String age, String city, String height, String weight, String role, int page ) {
        // Drops one trailing comma: "a,b," becomes "a,b", but "a,," only becomes "a,". Null or
        // empty role passes through unchanged.
        String trimmedRole = role;
        if (!StringUtils.isEmpty(role) && role.charAt(role.length() - 1) == ',') {
            trimmedRole = role.substring(0, role.length() - 1);
        }
        // Coordinates are sent as local_point only when city is set, as "lon,lat" (e.g. lon 113.9,
        // lat 22.5 give "113.9,22.5"). Otherwise an empty string is sent.
        String location = "";
        if(!StringUtils.isEmpty(city)){
            location = UserShared.with().getLon() + ","+ UserShared.with().getLat();
        }
        // Sends trimmedRole rather than the raw role, and an empty location when city is empty,
        // even if coordinates are stored.
        mModel.get_matches(rxFragment.bindToLifecycle(),age, city,height,weight,trimmedRole,page,location, new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<PersonInfoExt>> result) {
                // Page 1 is a fresh load or a refresh, so the list is replaced and the reply's
                // time goes with it; this assumes a successful reply carries non-null data.
                if(page==1){

                    mView.setData(result.getData().getList(),result.getTime());
                }else{

                    mView.addData(result.getData().getList());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.onEmpty();
                return super.onResultOtherError(code, error);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error error) {
                mView.netError();
                return super.onCallException(throwable, error);
            }

            @Override
            public void onFinish() {
                if (page != 1) {
                    mView.onFinish();
                }
            }
        });
    }

    @Override
    public void loadMemberInfo() {
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                // The data goes straight to the view, with no loading indicator and default error
                // handling.
                mView.loadMemberInfoData(result.getData());
                return super.onResultOk(code, result);
            }
        });
    }

    @Override
    public void facePass() {
        mModel.face_pass(rxFragment.bindToLifecycle(), new DefaultCallback<Result<FacePass>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<FacePass> result) {
                // Only the is_pass value is passed on; a reply with null data would throw here.
                mView.facePassOk(result.getData().getIs_pass());
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                // Returns false without delegating, so the base handling of server errors is
                // skipped for this check.
                return false;
            }


        });
    }

    @Override
    public void checkMember() {
        // The indicator is turned on before the request and turned off in onFinish below, so the
        // two must stay paired.
        mView.setLoadingIndicator(true);
        mModel.get_my_vip(rxFragment.bindToLifecycle(),  new DefaultCallback<Result<MemberMine>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                mView.checkMemberOk(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                // Base finish handling runs first, then the indicator is hidden.
                super.onFinish();
                mView.setLoadingIndicator(false);
            }
        });
    }
}
