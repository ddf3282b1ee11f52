/*
 * Drives SubHaoNan1FragmentNew through four requests: paged match lists with the user's stored
 * coordinates, a match result for a person, the user's membership data and the face check status.
 * Each request goes through CommonRepository with the fragment's lifecycle binding and a
 * DefaultCallback on its root view. Results are passed to SubHaoNan1ContractNew.View. The first
 * page of matches also carries the result's time value, while later pages get a separate finish
 * signal.
 */
package com.belnetec.quicklove.main.haonan;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.common.FacePass;
import com.belnetec.quicklove.data.bean.common.MemberMine;
import com.belnetec.quicklove.data.bean.common.PageList;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoExt;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SubHaoNan1PresenterNew extends BasePresenter<CommonRepository, SubHaoNan1ContractNew.View, SubHaoNan1FragmentNew>
        implements SubHaoNan1ContractNew.Presenter{

    public SubHaoNan1PresenterNew(CommonRepository mModel, SubHaoNan1ContractNew.View mView, SubHaoNan1FragmentNew rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void match_result_person(String personId, final int resultCode) {
        mModel.match_result_person(rxFragment.bindToLifecycle(),personId,resultCode,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.match_result_person_ok(resultCode);
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                return super.onResultOtherError(errorCode, error);
            }

            @Override
            public boolean onCallException(Throwable t, Result.Error error) {
                // Returning false without calling super skips DefaultCallback's exception handling
                // for this request, and the view is not told of the failure.
                return false;
            }
        });
    }

    //浩男列表
    @Override
    public void get_matches(String sex, String distance, String age, String height, String tags, int page) {
        if(!StringUtils.isEmpty(tags) && tags.charAt(tags.length()-1) == ',')tags = tags.substring(0,tags.length()-1);
        // Coordinates are read from UserShared only when a distance filter is set, longitude
        // first: lon 116.4 and lat 39.9 give "116.4,39.9". With no distance, an empty string is
        // sent.
        String location = StringUtils.isEmpty(distance) ? "" : UserShared.with().getLon()+","+UserShared.with().getLat();
        mModel.get_matches(rxFragment.bindToLifecycle(),sex,distance,age,height,tags,page,location,new DefaultCallback<Result<PageList<PersonInfoExt>>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<PageList<PersonInfoExt>> result) {
                // Only the first page passes result.getTime() along with the fresh list; appended
                // pages send the list alone.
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
                // Only pages after the first notify the view here. super.onFinish is not called,
                // so DefaultCallback's own finishing step does not run for any page.
                if(page != 1)
                    mView.onFinish();
            }
        });
    }

    @Override
    public void loadMemberInfo() {
        mModel.get_my_vip(rxFragment.bindToLifecycle(), new DefaultCallback<Result<MemberMine>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<MemberMine> result) {
                // The MemberMine payload is handed over as is, and failures use DefaultCallback's
                // defaults.
                mView.loadMemberInfoData(result.getData());
                return super.onResultOk(resultCode, result);
            }
        });
    }

    @Override
    public void facePass() {
        mModel.face_pass(rxFragment.bindToLifecycle(), new DefaultCallback<Result<FacePass>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int resultCode, Result<FacePass> result) {
                // Only the is_pass value of the FacePass payload reaches the view.
                mView.facePassOk(result.getData().getIs_pass());
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                // Returning false without super skips DefaultCallback's handling of server errors
                // for the face check, and the view gets no notice.
                return false;
            }
        });
    }
}
