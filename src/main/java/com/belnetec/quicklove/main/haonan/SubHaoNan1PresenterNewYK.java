/*
 * Runs the match-list flow for visitors. get_matches trims a trailing comma from the tags, adds
 * coordinates when a distance is set, and calls CommonRepository.visitor_match under the
 * fragment's lifecycle binding. The first page replaces the view's list together with the result
 * time. Later pages append and then signal onFinish. Server errors show the empty state, and call
 * exceptions show a network error.
 */
package com.belnetec.quicklove.main.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SubHaoNan1PresenterNewYK extends BasePresenter<CommonRepository, SubHaoNan1ContractNewYK.View, SubHaoNan1FragmentNewYK>
        implements SubHaoNan1ContractNewYK.Presenter{

    public SubHaoNan1PresenterNewYK(CommonRepository mModel, SubHaoNan1ContractNewYK.View mView, SubHaoNan1FragmentNewYK rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    //浩男列表
    @Override
    public void get_matches(String sex, String distance, String age, String height, String tags, int page) {
        if(!StringUtils.isEmpty(tags) && tags.charAt(tags.length()-1) == ',')tags = tags.substring(0,tags.length()-1);
        // An empty distance sends no location; otherwise the value is "lon,lat" from UserShared,
        // for example "116.4,39.9".
        String location = StringUtils.isEmpty(distance) ? "" : UserShared.with().getLon()+","+UserShared.with().getLat();
        mModel.visitor_match(rxFragment.bindToLifecycle(),sex,distance,age,height,tags,page,location,new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PageList<PersonInfoExt>> result) {
                // The choice rests only on page == 1, so a page of 0 or below would append rather
                // than replace.
                if(page == 1)mView.setData(result.getData().getList(),result.getTime());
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
                // super.onFinish is skipped. The first page gets no finish call, since its list
                // was already set in onResultOk.
                if(page != 1)
                    mView.onFinish();
            }
        });
    }
}
