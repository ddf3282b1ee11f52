/*
 * Checks the profile values sent by the fragment and saves them through CommonRepository. The
 * checks run in a fixed order: head image, name, birthday, height, gender. The first failure shows
 * a prompt, turns off the loading indicator and stops. A passing set is sent with the birthday
 * converted from milliseconds to seconds, and the request is bound to the fragment's lifecycle. On
 * success, the cached user in UserShared gets the new name and head image before the view is told
 * through save_profileResult.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.app.domain.b.PersonInfo;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;

public class PersonInfo2Presenter extends BasePresenter<CommonRepository, PersonInfo2Contract.View, PersonInfo2Fragment> implements PersonInfo2Contract.Presenter {
    public PersonInfo2Presenter(CommonRepository mModel, PersonInfo2Contract.View mView, PersonInfo2Fragment mFragment) {
        // rxFragment supplies bindToLifecycle and the view handed to DefaultCallback.
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = mFragment;
    }

    @Override
    public void save_profile(String head_img, String name, long birthday, int height, int role, String user_intro, int weight, int love) {
        // Only the first failing check is reported; e.g. an empty name together with birthday 0
        // shows just the nickname prompt.
        if (StringUtils.isEmpty(head_img)) {
            mView.showMsg("请上传头像");
            mView.setLoadingIndicator(false);
            return;
        }
        if (StringUtils.isEmpty(name)) {
            mView.showMsg("请输入昵称");
            mView.setLoadingIndicator(false);
            return;
        }
        if (birthday == 0) {
            mView.showMsg("请输入生日");
            mView.setLoadingIndicator(false);
            return;
        }
        if (height == 0) {
            mView.showMsg("请输入身高");
            mView.setLoadingIndicator(false);
            return;
        }
        // -1 means neither gender box is checked, so no role is set.
        if (role == -1) {
            mView.showMsg("请选择性别");
            mView.setLoadingIndicator(false);
            return;
        }
        // The division truncates, e.g. 1234567890 milliseconds becomes 1234567 seconds.
        mModel.save_profile(rxFragment.bindToLifecycle(), head_img, name, birthday / 1000, height, role, user_intro, weight, love,
                new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()) {
                    @Override
                    public boolean onResultOk(int code, Result<PersonInfo> result) {

                        // The cached user is updated here so the fragment's save_profileResult
                        // reads back these values.
                        UserInfo userInfo = UserShared.with().getUserInfo();
                        userInfo.setUsername(name);
                        userInfo.setHeadImg(head_img);
                        UserShared.with().updateUserInfo(userInfo);
                        mView.save_profileResult(true);
                        return super.onResultOk(code, result);
                    }


                    @Override
                    public void onFinish() {
                        // Clears the loading indicator that commit turned on.
                        mView.setLoadingIndicator(false);
                    }
                });
    }
}
