/*
 * Asks CommonRepository for a page of people or for the member's own status, and routes each
 * outcome to the view. Every request is tied to the fragment's lifecycle through bindToLifecycle,
 * so the subscription ends when the fragment's lifecycle does. Successful results become view
 * calls. Transport failures call netError and other error results call loadError. Every override
 * still returns the DefaultCallback super result, so the base handling keeps running after the
 * view is told.
 */
package com.belnetec.quicklove.ui.index.haonan;

import com.belnetec.quicklove.app.domain.a.MemberMine;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SubHaoNan2Presenter extends BasePresenter<CommonRepository, SubHaoNan2Contract.View, SubHaoNan2Fragment> implements SubHaoNan2Contract.Presenter {

    public SubHaoNan2Presenter(CommonRepository model, SubHaoNan2Contract.View rootView, SubHaoNan2Fragment rxFragment) {
        this.mModel = model;
        this.mView = rootView;
        this.rxFragment = rxFragment;
    }


    @Override
    public void get_list_person(String lon, String lat, final int page) {
        // DefaultCallback is built with the fragment's root view. The final page parameter is
        // captured so the callback can tell a first page from a later one.
        mModel.get_list_person(rxFragment.bindToLifecycle(),lon, lat, page, new DefaultCallback<Result<PageList<PersonInfoExtPro>>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PageList<PersonInfoExtPro>> result) {
                // Page 1 replaces the shown list. Any other page number is appended, passing the
                // page wrapper's isIs_next flag along with the items.
                if (page == 1){
                    mView.setData(result.getData().getList());
                }else {
                    mView.addData(result.getData().getList(),result.getData().isIs_next());
                }

                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                mView.netError();
                return super.onCallException(e, error);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(code, error);
            }
            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    @Override
    public void checkVip(){
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                // The view gets true only when the result value is exactly 1 or 2; any other
                // value, including 0, gives false.
                mView.checkVip(result.getData().getResult()==1||result.getData().getResult()==2);
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable e, Result.Error error) {
                mView.netError();
                return super.onCallException(e, error);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.loadError();
                return super.onResultOtherError(code, error);
            }
            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
