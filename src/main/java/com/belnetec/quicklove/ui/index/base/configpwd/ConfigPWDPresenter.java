/*
 * Runs the registration request, completes the user record and logs into the chat service. Both
 * regist overloads call the service on an IO thread and copy the phone into the returned user.
 * When the returned sn is empty, they fetch one from get_im_id before emitting the user. A user
 * whose fill_profile is 0 goes to the fill-in screen; any other goes to opHx, which logs into
 * EMClient, stores the user in UserShared and tells the view. The request stream is bound to the
 * fragment's DESTROY event, and the loading indicator is shown before each request and hidden on
 * the fill-in, error and chat-login outcomes.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.HxNewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

/**
 * Description:设置密码
 */
public class ConfigPWDPresenter extends BasePresenter<CommonRepository, ConfigPWDContract.View, ConfigPWDFragment> implements ConfigPWDContract.Presenter {

    /**
     * The fragment serves both as the view and as the lifecycle provider. rxFragment supplies
     * bindUntilEvent and the activity used to post results back to the UI thread.
     */
    public ConfigPWDPresenter(CommonRepository model, ConfigPWDContract.View view, ConfigPWDFragment lifecycleProvider) {
        mModel = model;
        mView = view;
        rxFragment = lifecycleProvider;
    }

    @Override
    public void regist(String phone, String code, String password, String registrationId) {
        mView.setLoadingIndicator(true);
        App.getService().register(phone, code, password, registrationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Result<UserInfo>, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(Result<UserInfo> userInfoResult) throws Exception {
                        // A null data field turns the response into an error carrying the server
                        // message, which onError then shows as a toast.
                        if(userInfoResult.getData()== null){
                            throw new Exception(userInfoResult.getMsg());
                        }

                        UserInfo userInfo = userInfoResult.getData();
                        // The phone is stored on the user because opHx passes it to EMClient.login
                        // after sn.
                        userInfo.setPhone(phone);
                        // A second request is made only when sn is empty; its data becomes sn.
                        // Either way the same user object is emitted.
                        if(StringUtils.isEmpty(userInfo.getSn())) {
                            return App.getService().get_im_id()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new Function<Result<String>, UserInfo>() {
                                        @Override
                                        public UserInfo apply(Result<String> s) throws Exception {
                                            userInfo.setSn(s.getData());
                                            return userInfo;
                                        }
                                    });
                        }

                        return Observable.just(userInfo);
                    }
                })
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // A fill_profile of 0 sends the user to the profile step. The indicator is
                        // cleared here because opHx, which would clear it otherwise, is skipped.
                        if(userInfo.getFill_profile()==0){
                            mView.setLoadingIndicator(false);
                            mView.gotoFillIn(userInfo);
                            return;
                        }

                        opHx(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Throwable that is not an Exception gets the generic failure toast. An
                        // UnknownHostException gets the network message. Any other Exception shows
                        // its own message, such as the server msg thrown in flatMap.
                        if(e instanceof Exception){
                            if(e instanceof UnknownHostException){
                                ToastUtils.showLong("网络异常");
                            }else {
                                ToastUtils.showLong(e.getMessage());
                            }

                        }else {
                            ToastUtils.showLong("登录失败");
                        }

                        mView.setLoadingIndicator(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void regist(String phone, String code, String password, String registrationId, String trd_code, int trd_type, String head_image) {
        mView.setLoadingIndicator(true);
        // Same pipeline as the plain overload, with trd_code, trd_type and head_image added to the
        // request.
        App.getService().register(phone, code, password, registrationId,trd_code,trd_type,head_image)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Result<UserInfo>, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(Result<UserInfo> userInfoResult) throws Exception {
                        UserInfo userInfo = userInfoResult.getData();
                        userInfo.setPhone(phone);
                        if(StringUtils.isEmpty(userInfo.getSn())) {
                            return App.getService().get_im_id()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new Function<Result<String>, UserInfo>() {
                                        @Override
                                        public UserInfo apply(Result<String> s) throws Exception {
                                            userInfo.setSn(s.getData());
                                            return userInfo;
                                        }
                                    });
                        }

                        return Observable.just(userInfo);
                    }
                })
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        if(userInfo.getFill_profile()==0){
                            mView.setLoadingIndicator(false);
                            mView.gotoFillIn(userInfo);
                            return;
                        }

                        opHx(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure on this path shows the same generic toast, whatever its
                        // cause.
                        ToastUtils.showLong("登录失败");
                        mView.setLoadingIndicator(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void opHx(UserInfo userInfo){
        // Closes the local chat database before making this user's sn the current user name.
        HxDBManager.getInstance().closeDB();

        HxNewHelper.getInstance().setCurrentUserName(userInfo.getSn());
        EMClient.getInstance().login(""+userInfo.getSn(),userInfo.getPhone(),new EMCallBack() {

            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

                // Copies the token already held by UserShared into the new user before login
                // stores that user, so the token carries over.
                userInfo.setToken(UserShared.with().getToken());
                UserShared.with().login(userInfo);

                EMClient.getInstance().pushManager().updatePushNickname(
                        userInfo.getUsername());

                Activity activity = rxFragment.getActivity();
                // When the fragment is detached there is no activity to post to. The view is then
                // not told, and the indicator stays as it is.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false);
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    mView.showMsg("聊天系统登录失败");
                    mView.setLoadingIndicator(false);
                    // A failed chat login ends with a logout, and the user is not saved, since
                    // UserShared.login runs only in onSuccess.
                    EMClient.getInstance().logout(true);
                });
            }
        });

    }
}
