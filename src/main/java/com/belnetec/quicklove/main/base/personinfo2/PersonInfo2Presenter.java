/*
 * Validates profile input and sends it to the repository. save_profile checks head image,
 * nickname, birthday, height and gender in that order, and stops at the first missing one with a
 * message and the loading indicator turned off. Valid input goes to CommonRepository.save_profile
 * bound to the fragment's lifecycle. A good result writes the nickname and head image into
 * UserShared and reports success to the view.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.bean.haonan.PersonInfo;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class PersonInfo2Presenter extends BasePresenter<CommonRepository, PersonInfo2Contract.View, PersonInfo2Fragment> implements PersonInfo2Contract.Presenter {
    /**
     * The same fragment serves as the view and as rxFragment; rxFragment supplies the lifecycle
     * binding and the root view given to DefaultCallback.
     */
    public PersonInfo2Presenter(CommonRepository commonRepository, PersonInfo2Contract.View view,PersonInfo2Fragment fragment){
        mModel = commonRepository;
        mView=view;
        rxFragment=fragment;
    }

    @Override
    public void save_profile(String head_img, String username, long birthday, int height,
                             int gender, String introduce,
                             int gooddegreematching,int gooddegreeself) {
        if(StringUtils.isEmpty(head_img)){
            mView.showMsg("请上传头像");
            mView.setLoadingIndicator(false);
            return;
        }
        if(StringUtils.isEmpty(username)){
            mView.showMsg("请输入昵称");
            mView.setLoadingIndicator(false);
            return;
        }
        // 0 and -1 are the fragment's unset values for birthday, height and gender, so these
        // checks match its field defaults.
        if(birthday==0){
            mView.showMsg("请输入生日");
            mView.setLoadingIndicator(false);
            return;
        }
        if(height==0){
            mView.showMsg("请输入身高");
            mView.setLoadingIndicator(false);
            return;
        }
        if(gender==-1){
            mView.showMsg("请选择性别");
            mView.setLoadingIndicator(false);
            return;
        }
        mModel.save_profile(rxFragment.bindToLifecycle(),
                head_img, username,
                birthday/1000L,height,
                gender,introduce,
                gooddegreematching,gooddegreeself,new DefaultCallback<Result<PersonInfo>>(rxFragment.getView()){
                    @Override
                    public boolean onResultOk(int resultCode, Result<PersonInfo> personInfoResult) {
                        // Updates the stored user before calling save_profileResult, which reads
                        // these values back from UserShared.
                        UserInfo u = UserShared.with().getUserInfo();
                        u.setUsername(username);
                        u.setHeadImg(head_img);
                        UserShared.with().updateUserInfo(u);
                        mView.save_profileResult(true);
                        return super.onResultOk(resultCode, personInfoResult);
                    }

                    @Override
                    public void onFinish() {
                        // Turns the loading indicator off when the request finishes.
                        mView.setLoadingIndicator(false);
                    }
                });
    }
}
