/*
 * Sends the edited profile to the server through CommonRepository and reports the outcome to the
 * view. saveInfo shows a loading indicator and passes the repository a lifecycle binding from the
 * fragment. On a successful result it calls saveOk on the view and then writes the new name into
 * the locally stored UserInfo. onFinish hides the indicator again.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class PersonInfo1NamePresenter extends BasePresenter<CommonRepository, PersonInfo1NameContract.View, PersonInfo1NameFragment> implements PersonInfo1NameContract.Presenter {

    public PersonInfo1NamePresenter(CommonRepository model, PersonInfo1NameContract.View view, PersonInfo1NameFragment fragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = fragment;
    }

    @Override
    public void saveInfo(String head_img,final String name, long birthday, int height, int role, String user_intro, int weight,int love) {
        // This is paired with the setLoadingIndicator(false) call in onFinish.
        mView.setLoadingIndicator(true);

        // bindToLifecycle ties the request to the fragment's lifecycle, so the request is dropped
        // once the fragment ends instead of calling back into a dead view.
        mModel.save_profile(rxFragment.bindToLifecycle(), head_img, name, birthday, height, role, user_intro, weight, love, new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<PersonInfo> resultBean) {
                mView.saveOk();

                // Only the username of the cached user info changes before it is saved back, so
                // the local copy matches the name just sent.
                UserInfo userInfo = UserShared.with().getUserInfo();
                userInfo.setUsername(name);
                UserShared.with().updateUserInfo(userInfo);

                // The base class's handling of a successful result still runs after the local
                // work.
                return super.onResultOk(code, resultBean);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
