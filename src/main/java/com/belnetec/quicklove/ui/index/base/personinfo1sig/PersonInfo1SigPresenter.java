/*
 * Runs the profile save for the signature screen. It shows a loading indicator and calls the
 * repository's save_profile bound to the fragment's lifecycle. On an OK result it notifies the
 * view and updates the locally stored user info, and onFinish hides the indicator again.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class PersonInfo1SigPresenter extends BasePresenter<CommonRepository,PersonInfo1SigContract.View,PersonInfo1SigFragment> implements PersonInfo1SigContract.Presenter {

  public PersonInfo1SigPresenter(CommonRepository mModel, PersonInfo1SigContract.View mView, PersonInfo1SigFragment rxFragment) {
    this.mModel = mModel;
    this.mView = mView;
    this.rxFragment = rxFragment;
  }

  @Override
  public void saveInfo(String head_img,String name,long birthday,int height,int role,String user_intro,int weight,int love) {
    mView.setLoadingIndicator(true);
    // bindToLifecycle ties the request to the fragment's lifecycle, so it stops when that
    // lifecycle ends. DefaultCallback receives the fragment's root view.
    mModel.save_profile(rxFragment.bindToLifecycle(), head_img, name, birthday, height, role, user_intro, weight, love, new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()) {
      @Override
      public boolean onResultOk(int flag, Result<PersonInfo> entity) {
        mView.saveOk();
        // The cached UserInfo is read, changed and written back so local data follows the
        // successful save.
        UserInfo userInfo = UserShared.with().getUserInfo();
        userInfo.setUsername(name);
        UserShared.with().updateUserInfo(userInfo);
        return super.onResultOk(flag, entity);
      }

      @Override
      public void onFinish() {
        // Turns off the indicator that saveInfo turned on.
        mView.setLoadingIndicator(false);
      }
    });
  }
}
