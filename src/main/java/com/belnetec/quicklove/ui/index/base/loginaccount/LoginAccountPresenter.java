/*
 * Drives password login for the account-login view. It checks the server result, stores the typed
 * phone on the user and fetches a missing sn from get_im_id. It then either sends the user to fill
 * in the profile or logs in to the EMClient chat service in opHx. The fragment also calls opHx
 * directly for QQ and wx logins. When the chat login succeeds, opHx stores the user in UserShared
 * and then tells the view.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.AppUtils;
import com.belnetec.quicklove.tools.HxNewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class LoginAccountPresenter extends BasePresenter<CommonRepository, LoginAccountContract.View, LoginAccountFragment> implements LoginAccountContract.Presenter {
    /**
     * rxFragment supplies the lifecycle binding used by login and the activity used by opHx to
     * reach the UI thread.
     */
    public LoginAccountPresenter(CommonRepository model, LoginAccountContract.View view, LoginAccountFragment rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    /**
     * 登录
     *
     * @param phone     手机号码
     * @param password  密码
     * @param push_code 设备号，目前用极光
     */
    @SuppressLint("CheckResult")
    @Override
    public void login(String phone, String password, String push_code) {
        // Cleared again in onError, on the fill-in branch, or by opHx's callbacks.
        mView.setLoadingIndicator(true);
        // The request subscribes on io, but the first observeOn makes the flatMap below run on the
        // main thread; the nested get_im_id call subscribes on io itself.
        App.getService().login(phone, "", password, push_code, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Result<UserInfo>, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Result<UserInfo> userInfoResult) throws Exception {
                        // A no-login code logs the app out with the server message, or a default
                        // text when that message is empty. It then fails the chain, so onError
                        // also shows a toast.
                        if (userInfoResult.getCode() == GlobalVariable.REQUEST_CODE_NO_LOGIN) {
                            AppUtils.logout(App.getApp().getApplicationContext(), StringUtils.isEmpty(userInfoResult.getMsg()) ? "登录失败，请稍后重试" : userInfoResult.getMsg());
                            throw new Exception(userInfoResult.getMsg());
                        }
                        // A result without data fails with the server message, so it reaches
                        // onError instead of onNext.
                        if (userInfoResult.getData() == null) {
                            throw new Exception(userInfoResult.getMsg());
                        }
                        UserInfo data = userInfoResult.getData();
                        // The typed phone is kept because opHx passes it to EMClient login as the
                        // password.
                        data.setPhone(phone);

                        // Without an sn there is no chat user name, so get_im_id supplies one and
                        // writes it into the same UserInfo; otherwise data passes through
                        // unchanged.
                        if (StringUtils.isEmpty(userInfoResult.getData().getSn())) {
                            return App.getService().get_im_id().subscribeOn(Schedulers.io())
                                    .map(new Function<Result<String>, UserInfo>() {
                                        @Override
                                        public UserInfo apply(Result<String> stringResult) throws Exception {
                                            data.setSn(stringResult.getData());
                                            return data;
                                        }
                                    });
                        } else {
                            return Observable.just(data);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo data) {
                        // fill_profile 0 stops at the profile screen without a chat login; any
                        // other value goes to opHx, which clears loading itself.
                        if (data.getFill_profile() == 0) { //0 待完善资料
                            mView.setLoadingIndicator(false);
                            mView.gotoFillIn(data);
                        } else {
                            opHx(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwables that are not Exceptions get a generic failure text.
                        if (e instanceof Exception) {
                            if (e instanceof UnknownHostException) {
                                ToastUtils.showLong("网络异常");
                            } else {
                                ToastUtils.showLong(e.getMessage());
                            }
                        } else {
                            ToastUtils.showLong("登录失败");
                        }
                        mView.setLoadingIndicator(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Logs in to the chat service with sn as the user name and phone as the password, and posts
     * view calls through the fragment's activity with runOnUiThread.
     */
    public void opHx(UserInfo info) {
        HxDBManager.getInstance().closeDB();
        HxNewHelper.getInstance().setCurrentUserName(info.getSn());
        //登录环信，成功后加载群组和会话
        EMClient.getInstance().login(info.getSn() + "", info.getPhone(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // The token already held by UserShared is copied onto info before login(info)
                // stores this user, so storing the user keeps that token.
                info.setToken(UserShared.with().getToken());

                UserShared.with().login(info);
                EMClient.getInstance().pushManager().updatePushNickname(info.getUsername());//设置推送昵称
                Activity activity = rxFragment.getActivity();
                // With no activity the user is still stored, but the view is not told and loading
                // stays on.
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
                // The chat session is logged out on failure in both branches; without an activity
                // only that logout runs.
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
        });
    }


}
