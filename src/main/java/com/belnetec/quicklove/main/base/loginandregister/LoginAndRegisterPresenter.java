/*
 * Connects the login-and-register screen to the backend and the chat service. sendCode asks the
 * repository to send a verification code and reports the outcome to the view. opHx signs the given
 * user into the EMClient chat client and, on success, stores that user as the logged-in one.
 * Results from both arrive in callbacks and reach the screen through mView, and the chat callbacks
 * check that rxFragment still has an activity before touching the UI.
 */
package com.belnetec.quicklove.main.base.loginandregister;

import android.app.Activity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.interfaces.DefaultCallback;
import com.belnetec.quicklove.util.HxNewHelper;

public class LoginAndRegisterPresenter extends BasePresenter<CommonRepository, LoginAndRegisterContract.View, LoginAndRegisterFragment>
        implements LoginAndRegisterContract.Presenter {

    /**
     * The module passes the same fragment as both mView and rxFragment, so view calls and
     * lifecycle lookups reach one object.
     */
    public LoginAndRegisterPresenter(CommonRepository mModel, LoginAndRegisterContract.View mView, LoginAndRegisterFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    //开始登陆环信服务器
    public void opHx(UserInfo info) {

        //将上一个用户的数据清除
        HxDBManager.getInstance().closeDB();
        //设置当前用户
        HxNewHelper.getInstance().setCurrentUserName(info.getSn());

        // sn + "" turns the sn into a String for the chat user name, and the phone is the second
        // login argument; this runs only after the old chat database is closed and the current
        // user name is set.
        EMClient.getInstance().login(info.getSn() + "", info.getPhone(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded and the profile is fetched asynchronously
                // before the local user is saved.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // The token already in UserShared is copied into info before login(info) stores
                // it, so the stored user object carries that token.
                info.setToken(UserShared.with().getToken());
                UserShared.with().login(info);
                EMClient.getInstance().pushManager().updatePushNickname(info.getUsername());
                // A detached fragment gives a null activity, so the UI update is skipped, but the
                // user is already saved and signed into chat.
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    return;
                }
                // View updates go through runOnUiThread so they run on the main thread whichever
                // thread delivers the callback.
                activity.runOnUiThread(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false);
                });
            }

            @Override
            public void onError(int i, String s) {

                // The chat session is logged out on both paths: at once when the fragment is
                // detached, otherwise on the UI thread after the message is shown and the loading
                // indicator is hidden.
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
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

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(String account, String code) {
        // bindToLifecycle ties the request to the fragment's lifecycle, and the fragment's root
        // view is handed to DefaultCallback.
        mModel.sendCode(rxFragment.bindToLifecycle(), account, code,0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int resultCode, Result<Object> result) {
                mView.sendCodeOk();
                // The view is told first, then the base callback's result is returned unchanged.
                return super.onResultOk(resultCode, result);
            }

            @Override
            public boolean onResultOtherError(int resultCode, Result.Error error) {
                // The error's message goes to the view as is, and false is returned instead of the
                // base result.
                String errorMessage =error.getErrorMessage();
                mView.sendCodeError(errorMessage);
                return false;
            }

            @Override
            public void onFinish() {
            }

        });
    }

}
