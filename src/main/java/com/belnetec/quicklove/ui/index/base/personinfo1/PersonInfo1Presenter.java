/*
 * Loads and saves the user's profile through the repository and reports results to the view. Both
 * requests are tied to the fragment lifecycle through bindToLifecycle and use a DefaultCallback
 * built on the fragment's root view. The loading indicator is switched off in onFinish. After a
 * successful save, the locally stored user info gets the new head image.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.app.domain.b.PersonInfoDetail;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class PersonInfo1Presenter extends BasePresenter<CommonRepository, PersonInfo1Contract.View, PersonInfo1Fragment> implements PersonInfo1Contract.Presenter {
    public PersonInfo1Presenter(CommonRepository mModel, PersonInfo1Contract.View mView, PersonInfo1Fragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void getMyInfo() {
        mView.setLoadingIndicator(true);
        // The callback is built with rxFragment.getView(), so the fragment's view should exist
        // when this is called.
        mModel.my_profile(rxFragment.bindToLifecycle(), new DefaultCallback<Result<PersonInfoDetail>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int code, Result<PersonInfoDetail> result) {
                // Hands the payload to the view first, then returns whatever the base callback
                // decides for the same code.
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
    public void saveInfo(boolean isLoading, final String head_img, String name, long birthday, int height, int role, String user_intro, int weight, int love) {
        // isLoading only decides whether the indicator is shown; onFinish hides it either way.
        if (isLoading) mView.setLoadingIndicator(true);
        mModel.save_profile(rxFragment.bindToLifecycle(), head_img, name, birthday, height, role, user_intro, weight, love, new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()){

            @Override
            public boolean onResultOk(int code, Result<PersonInfo> result) {
                mView.saveOk();
                // Only the head image of the stored user info is updated; the other saved fields
                // are not copied there. head_img is final so this inner callback can read it.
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
