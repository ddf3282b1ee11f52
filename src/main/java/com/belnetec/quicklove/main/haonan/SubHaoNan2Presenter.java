/*
 * Presenter that loads pages of nearby people and the user's VIP status from CommonRepository and
 * reports them to the fragment through SubHaoNan2Contract.View. Each request is bound to the
 * fragment's lifecycle and uses a DefaultCallback built with the fragment's root view. Results go
 * to the view by kind: a call exception goes to netError, any other error result goes to
 * loadError, and success goes to setData, addData or checkVip. Each override then calls the
 * matching DefaultCallback method and returns its value.
 */
package com.belnetec.quicklove.main.haonan;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExtPro;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SubHaoNan2Presenter extends BasePresenter<CommonRepository, SubHaoNan2Contract.View,SubHaoNan2Fragment> implements SubHaoNan2Contract.Presenter{


    public SubHaoNan2Presenter(CommonRepository mModel, SubHaoNan2Contract.View mView, SubHaoNan2Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void get_list_person(String longitude, String latitude, int page) {

        // The repository call takes the raw longitude and latitude strings and the page number;
        // the lifecycle binding ties the request to the fragment's lifecycle.
        mModel.get_list_person(rxFragment.bindToLifecycle(),longitude,latitude,page,new DefaultCallback<Result<PageList<PersonInfoExtPro>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<PageList<PersonInfoExtPro>> result) {
                // The page argument picks the view method: page 1 replaces the list, and any other
                // page appends and passes the server's is_next flag, which decides whether
                // load-more stays open.
                if (page == 1) {
                    mView.setData(result.getData().getList());
                }else{
                    mView.addData(result.getData().getList(),result.getData().isIs_next());
                }
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error err) {
                mView.netError();
                return super.onCallException(throwable, err);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error err) {
                mView.loadError();
                return super.onResultOtherError(code, err);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void checkVip() {
        mModel.get_my_vip(rxFragment.bindToLifecycle(),new DefaultCallback<Result<MemberMine>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<MemberMine> result) {
                // A result code of 1 or 2 counts as VIP; for example, 2 gives true and hides the
                // banner, while 0 or 3 gives false and shows it.
                mView.checkVip((result.getData().getResult() == 1 || result.getData().getResult() == 2));

                return super.onResultOk(code, result);
            }

            @Override
            public boolean onCallException(Throwable throwable, Result.Error err) {
                mView.netError();
                return super.onCallException(throwable, err);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error err) {
                mView.loadError();
                return super.onResultOtherError(code, err);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


}
