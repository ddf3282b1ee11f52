/*
 * Handles the two server-facing steps of the login screen. sendCode asks the repository for an SMS
 * code tied to the fragment's lifecycle and reports success, or the error text, to the view. opHx
 * signs into EMClient with sn as the user name and phone as the password. Only after that succeeds
 * is the user stored through UserShared and the view told to move on. View calls from the chat
 * callbacks are posted with runOnUiThread.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.HxNewHelper;

public class LoginCodePresenter  extends BasePresenter<CommonRepository, LoginCodeContract.View,LoginCodeFragment> implements LoginCodeContract.Presenter {

    public LoginCodePresenter(CommonRepository mModel, LoginCodeContract.View mView, LoginCodeFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    public void opHx(UserInfo data) {
        HxDBManager.getInstance().closeDB();
        HxNewHelper.getInstance().setCurrentUserName(data.getSn());
        // Appending "" turns sn into a String whatever type it has.
        EMClient.getInstance().login(data.getSn() + "", data.getPhone(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // The token already held by UserShared is copied onto data before login(data)
                // stores it, so the saved user keeps that token.
                data.setToken(UserShared.with().getToken());
                UserShared.with().login(data);
                EMClient.getInstance().pushManager().updatePushNickname(data.getUsername());
                Activity activity = rxFragment.getActivity();
                // If the fragment has left its activity, the user is still saved but no screen
                // change or indicator update happens.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false);
                });
            }

            @Override
            public void onError(int i, String s) {
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    // The chat client logs out whether or not the fragment is attached, so a
                    // failed attempt leaves no session behind.
                    EMClient.getInstance().logout(true);
                    return;
                }
                activity.runOnUiThread(() -> {
                    mView.showMsg("聊天系统登录失败");
                    mView.setLoadingIndicator(false);
                    EMClient.getInstance().logout(true);
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    @Override
    public void sendCode(String phone, String captcha) {
        mModel.sendCode(rxFragment.bindToLifecycle(), phone, captcha,0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                // The view is told first, then DefaultCallback's own handling decides the return
                // value.
                mView.sendCodeOk();
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int errorCode, Result.Error error) {
                // The view shows this message and reloads the captcha.
                mView.sendCodeError(error.getErrorMessage());
                return false;
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
