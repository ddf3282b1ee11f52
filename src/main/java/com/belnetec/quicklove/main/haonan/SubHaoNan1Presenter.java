/*
 * Loads match lists and sends match decisions for a SubHaoNan1Fragment view. Each call goes to
 * CommonRepository with a transformer bound to the fragment's lifecycle and a DefaultCallback
 * built on the fragment's root view. Successful results reach the view before DefaultCallback's
 * own handling runs. List failures are split two ways: server-side errors are shown as an empty
 * state, and call exceptions as a network error.
 */
package com.belnetec.quicklove.main.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SubHaoNan1Presenter extends BasePresenter<CommonRepository, SubHaoNan1Contract.View, SubHaoNan1Fragment>
    implements SubHaoNan1Contract.Presenter{

    public SubHaoNan1Presenter(CommonRepository mModel, SubHaoNan1Contract.View mView, SubHaoNan1Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void match_result_person(String personId, int resultCode) {
        // Only success is reported to the view. personId and resultCode pass through unchanged,
        // and failures are left to DefaultCallback's defaults.
        mModel.match_result_person(rxFragment.bindToLifecycle(),personId,resultCode,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<Object> result) {
                mView.match_result_person_ok();
                return super.onResultOk(resultCode, result);
            }
        });
    }


    //浩男列表
    @Override
    public void get_matches(String sex, String distance, String age, String height, String tags, int page) {
        // One trailing comma is stripped, so "a,b," becomes "a,b" but "a,," only becomes "a,";
        // null or empty tags pass through untouched.
        if(!StringUtils.isEmpty(tags) && tags.charAt(tags.length()-1) == ',')tags = tags.substring(0,tags.length()-1);
        // The location argument is always empty here, so no coordinates go with this request.
        mModel.get_matches(rxFragment.bindToLifecycle(),sex,distance,age,height,tags,page,"",new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PageList<PersonInfoExt>> result) {
                // Page 1 replaces the view's list and any other page number appends to it, so a
                // fresh load must start at page 1.
                if(page == 1)mView.setData(result.getData().getList());
                else mView.addData(result.getData().getList());
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int resultCode, Result.Error error) {
                mView.onEmpty();
                return super.onResultOtherError(resultCode, error);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                mView.netError();
                return super.onCallException(t, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

}
