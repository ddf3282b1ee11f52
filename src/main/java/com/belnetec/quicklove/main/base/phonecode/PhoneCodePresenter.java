/*
 * Runs the phone-code screen: it sends and checks verification codes and logs a user in with phone
 * and code, and after a successful login it also logs the user into the Hyphenate chat client
 * before telling the view. Both login overloads use the same chain. The service result must carry
 * data. A missing sn is filled by a second get_im_id request. A user with fill_profile 0 goes to
 * profile fill-in, and any other user goes through opHx. The phone is stored on the UserInfo
 * because opHx later uses it as the chat password. The loading indicator is turned on at the start
 * of a request and cleared on that request's own end paths.
 */
package com.belnetec.quicklove.main.base.phonecode;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.bean.UserInfo;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.interfaces.DefaultCallback;
import com.belnetec.quicklove.util.HxNewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class PhoneCodePresenter extends BasePresenter<CommonRepository,PhoneCodeContract.View,PhoneCodeFragment> implements PhoneCodeContract.Presenter {

    /**
     * mView and rxFragment are the same fragment when built by PhoneCodeModule; rxFragment
     * supplies lifecycle binding and the root view for callbacks.
     */
    public PhoneCodePresenter(CommonRepository repository, PhoneCodeContract.View view, PhoneCodeFragment fragment) {
        mModel = repository;
        mView = view;
        rxFragment = fragment;
    }

    @Override
    public void checkCode(String phone,String code) {
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle; the 0 argument is passed
        // through to the repository unchanged.
        mModel.checkCode(rxFragment.bindToLifecycle(), phone, code, 0,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.checkCodeResult(result.getMsg(),true);
                return super.onResultOk(code, result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the indicator in onFinish after super clears it whatever the outcome of
                // the check.
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void login(String phone, String code,String anInt) {
        mView.setLoadingIndicator(true);
        App.getService().login(phone,code,"",anInt,2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(result->{
                    // A response without data becomes an exception carrying the server message,
                    // which onError later shows as a toast.
                    if(result.getData() == null)
                        throw  new Exception(result.getMsg());
                    final UserInfo info = result.getData();
                    info.setPhone(phone);
                    // When the account has no sn yet, an IM id is fetched and written into the
                    // same UserInfo, so downstream code always sees a filled sn.
                    if (StringUtils.isEmpty(info.getSn())) {
                        return App.getService().get_im_id()
                                .subscribeOn(Schedulers.io())
                                .map(result1 -> {
                                    info.setSn(result1.getData());
                                    return info;
                                });
                    }else {
                        return Observable.just(info);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        // With fill_profile 0 the loading stops here and the chat login is
                        // skipped; otherwise opHx clears the indicator once the chat login
                        // finishes.
                        if (info.getFill_profile() == 0) {
                            mView.setLoadingIndicator(false);
                            mView.gotoFillIn(info);
                        } else {
                            opHx(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-Exception throwables get a fixed failure text, UnknownHostException
                        // gets a fixed network text, and any other exception shows its own
                        // message, such as the server msg thrown above.
                        if(e instanceof Exception ){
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

    /**
     * Same pipeline as the three-argument login, but the service call also sends uid, unionId and
     * type.
     */
    @Override
    public void login(String phone, String code,String uid,String unionId,int type,String anInt) {
        mView.setLoadingIndicator(true);
        App.getService().login(phone,code,"",2,uid,unionId,type,anInt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(result->{
                    if(result.getData() == null)
                        throw  new Exception(result.getMsg());
                    final UserInfo info = result.getData();
                    info.setPhone(phone);
                    if (StringUtils.isEmpty(info.getSn())) {
                        return App.getService().get_im_id()
                                .subscribeOn(Schedulers.io())
                                .map(result1 -> {
                                    info.setSn(result1.getData());
                                    return info;
                                });
                    }else {
                        return Observable.just(info);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        if (info.getFill_profile() == 0) {
                            //未完善信息
                            mView.setLoadingIndicator(false);
                            mView.gotoFillIn(info);
                        } else {
                            opHx(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof Exception ){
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
    public void sendCode(String phone,String info) {
        // Unlike checkCode, this request does not show the loading indicator.
        mModel.sendCode(rxFragment.bindToLifecycle(), phone,info,0,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.sendCodeOk();
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error result) {
                // Error results go to the view as text instead of through the default callback
                // handling.
                mView.sendCodeError(result.getErrorMessage());
                return false;
            }
        });
    }

    public void opHx(final UserInfo info){
        // Closes the chat database before switching to the new user, so the next user does not
        // reuse the previous connection.
        HxDBManager.getInstance().closeDB();
        // 设置当前用户
        HxNewHelper.getInstance().setCurrentUserName(info.getSn());
        // The sn is the chat username and the phone is the password, which is why both login
        // chains set them before this call.
        EMClient.getInstance().login(info.getSn() + "", info.getPhone(), new EMCallBack() {

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Copies the token already held in UserShared into info, so the saved user record
                // keeps that token.
                info.setToken(UserShared.with().getToken());
                UserShared.with().login(info);
                EMClient.getInstance().pushManager().updatePushNickname(info.getUsername());
                // The chat SDK may call back off the main thread, so view updates are posted to
                // the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false);
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    mView.showMsg( "聊天系统登录失败");
                    mView.setLoadingIndicator(false);
                    // Logs the chat client out after a failed login, so it does not keep a
                    // half-started session.
                    EMClient.getInstance().logout(true);
                });
            }
        });
    }


}
