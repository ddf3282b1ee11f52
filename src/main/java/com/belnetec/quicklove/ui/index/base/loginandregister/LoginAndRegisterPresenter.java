/*
 * Presenter for the login and register screen: it logs the user into the EMClient chat service and
 * asks the repository to send a verification code. Both paths report back through mView, the
 * fragment's View interface. Both also use rxFragment, set in the constructor, as the fragment's
 * lifecycle and Activity source. opHx saves the user locally only after chat login succeeds, and
 * it always clears the loading indicator on success or error while the fragment is still attached.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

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

/**
 * @describe 登录注册用户操作
 */
public class LoginAndRegisterPresenter extends BasePresenter<CommonRepository, LoginAndRegisterContract.View,LoginAndRegisterFragment> implements LoginAndRegisterContract.Presenter
{
    /**
     * Fills the BasePresenter fields. opHx and sendCode dereference mView and rxFragment, and
     * sendCode also uses mModel, so each must be non-null by then.
     */
    public LoginAndRegisterPresenter(CommonRepository mModel, LoginAndRegisterContract.View view,LoginAndRegisterFragment fragment) {
        this.mModel = mModel;
        this.mView = view;
        this.rxFragment = fragment;
    }

    /**
     * Logs in to chat with the user's sn as the account ID and the phone number as the password.
     * Local user data is saved only inside onSuccess.
     */
    public void opHx(UserInfo info)
    {
        // 登陆环信
        HxDBManager.getInstance().closeDB();
        String hxID=info.getSn();
        // The helper's current user name is set to the same ID before login is called.
        HxNewHelper.getInstance().setCurrentUserName(hxID);
        EMClient.getInstance().login(hxID+"",info.getPhone(),new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded into memory right after login, before the
                // user record is saved.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // fetch current user info
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Carries the token already held in UserShared into info, so the record stored by
                // login(info) keeps that token.
                info.setToken(UserShared.with().getToken());
                UserShared.with().login(info);
                // Use current user nickname for easemob
                EMClient.getInstance().pushManager().updatePushNickname(info.getUsername());
                // The SDK reports the result through this callback. If the fragment is detached,
                // getActivity() returns null and the view is not touched, but the user data above
                // has already been saved.
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    return;
                }
                // View methods change widgets, so they are posted to the UI thread.
                activity.runOnUiThread(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false);
                });
            }

            @Override
            public void onError(int i, String s) {
                // On failure the chat session is logged out whether or not the fragment is still
                // attached. Only the message and the indicator depend on the Activity.
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    EMClient.getInstance().logout(true);
                    return;
                }
                activity.runOnUiThread(()->{
                    mView.showMsg("聊天系统登录失败");
                    mView.setLoadingIndicator(false);
                    EMClient.getInstance().logout(true);
                });
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int i, String s) {
            }

        });
    }

    @Override
    public void sendCode(String phone, String captcha) {
        // bindToLifecycle ties the request to the fragment's lifecycle. DefaultCallback receives
        // the fragment's root view.
        mModel.sendCode(rxFragment.bindToLifecycle(),phone, captcha, 0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int output, Result<Object> result) {
                // Tells the view first, then leaves the rest of the result handling to
                // DefaultCallback.
                mView.sendCodeOk();
                return super.onResultOk(output, result);
            }

            // Overridden with an empty body, so DefaultCallback's own finish handling is replaced
            // with nothing.
            @Override
            public void onFinish() {

            }

            @Override
            public boolean onResultOtherError(int code, Result.Error errorEntity) {
                // Passes the server's error text to the view and returns false, whereas onResultOk
                // defers to super.
                mView.sendCodeError(errorEntity.getErrorMessage());
                return false;
            }
        });
    }



}
