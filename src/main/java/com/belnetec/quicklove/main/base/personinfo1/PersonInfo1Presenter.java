/*
 * Drives the first-person profile screen: it loads the user's profile into the view and saves
 * edited fields through CommonRepository, with a loading indicator around each request. Both
 * requests are bound to the fragment's lifecycle, and their callbacks receive the fragment's root
 * view.
 */
package com.belnetec.quicklove.main.base.personinfo1;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.bean.haonan.PersonInfo;
import com.belnetec.quicklove.data.bean.haonan.PersonInfoDetail;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class PersonInfo1Presenter extends BasePresenter<CommonRepository,PersonInfo1Contract.View,PersonInfo1Fragment> implements PersonInfo1Contract.Presenter{

    public PersonInfo1Presenter(CommonRepository model, PersonInfo1Contract.View view, PersonInfo1Fragment rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getMyInfo() {
        // onFinish turns the indicator off again, after a success or a failure.
        mView.setLoadingIndicator(true);
        mModel.my_profile(rxFragment.bindToLifecycle(),new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()) {

            @Override
            public boolean onResultOk(int code, Result<PersonInfoDetail> result) {
                mView.setData(result.getData());
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
               mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void saveInfo(boolean isShowLoading, String head_img, String name, long birthday, int height, int weight, String zhengTitle, int role, int love) {
        // With isShowLoading false the indicator is not shown, yet onFinish still calls
        // setLoadingIndicator(false).
        if (isShowLoading){
            mView.setLoadingIndicator(true);
        }
        mModel.save_profile(rxFragment.bindToLifecycle(),head_img,name,birthday,height,weight,zhengTitle,role,love,new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int code, Result<PersonInfo> result) {
                mView.saveOk();
                // After a successful save, only the head image of the cached UserInfo is replaced
                // with the value just sent; the other saved fields are not copied into it, and
                // saveOk has already run by then.
                UserInfo userInfo = UserShared.with().getUserInfo();
                userInfo.setHeadImg(head_img);
                UserShared.with().updateUserInfo(userInfo);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
