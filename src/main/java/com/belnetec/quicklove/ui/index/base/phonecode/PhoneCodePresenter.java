/*
 * Drives the phone-code screen: it sends and checks verification codes through the repository,
 * logs in with a phone number and code, and then signs in to the Hyphenate chat client. Both login
 * overloads call the service on an IO thread and treat a reply without user data as an error. When
 * the user has no sn they fetch an IM id first, and they deliver the UserInfo on the main thread
 * until the fragment is destroyed. Users with fill_profile 0 go to the fill-in view. Everyone else
 * goes through opHx, which logs into the chat client and stores the user before reporting success
 * to the view.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.hx.db.HxDBManager;
import com.belnetec.quicklove.tools.HxNewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

/**
 * mModel, mView and rxFragment are inherited from BasePresenter. rxFragment serves both as the
 * lifecycle source for requests and as the source of the activity used to post chat callbacks to
 * the UI thread.
 */
public class PhoneCodePresenter extends BasePresenter<CommonRepository, PhoneCodeContract.View, PhoneCodeFragment> implements PhoneCodeContract.Presenter{

    /**
     * The module passes the same fragment as both mView and rxFragment.
     */
    public PhoneCodePresenter(CommonRepository mModel, PhoneCodeContract.View mView, PhoneCodeFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void checkCode(String phone, String code) {
        mView.setLoadingIndicator(true);
        // bindToLifecycle ties the request to the fragment's lifecycle. The fourth argument is 0,
        // the same value that sendCode passes.
        mModel.checkCode(rxFragment.bindToLifecycle(), phone, code, 0, new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int errorFlag, Result<Object> responseResult) {
                mView.checkCodeResult(responseResult.getMsg() , true);
                // Delegates to the base handler after notifying the view, so its default result
                // handling still applies.
                return super.onResultOk(errorFlag, responseResult);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The indicator switched on at the start of checkCode is cleared here, after the
                // base class's finish handling.
                mView.setLoadingIndicator(false);
            }
        });
    }

    @Override
    public void login(String phone, String code, String push_code) {
        mView.setLoadingIndicator(true); //显示进度条
        // Passes an empty third argument and 2 as the last argument.
        App.getService().login(phone , code, "", push_code, 2)
                .subscribeOn(Schedulers.io())
                .flatMap(resultResult -> {
                    // Throwing inside flatMap routes the server's message to onError, which shows
                    // it as a toast.
                    if(resultResult.getData()==null){
                        throw new Exception(resultResult.getMsg());
                    }
                    Observable<UserInfo>observable;
                    // A one-element array gives the lambda below a final reference through which
                    // it can update this same UserInfo.
                    final UserInfo[] userInfo = {resultResult.getData()};
                    userInfo[0].setPhone(phone);
                    // An empty sn triggers get_im_id, and its data is stored as sn before the user
                    // is emitted. For example, an empty sn plus an id result of "a1" emits the
                    // user with sn "a1". A non-empty sn is emitted immediately.
                    if(StringUtils.isEmpty(userInfo[0].getSn())){
                        observable = App.getService().get_im_id()
                                .subscribeOn(Schedulers.io())
                                .map(result -> {
                                    userInfo[0].setSn(result.getData());
                                    return userInfo[0];
                                });
                    }else{
                        observable= Observable.just(userInfo[0]);
                    }
                    return observable;
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                //登录成功
                if(userInfo.getFill_profile()==0){
                    mView.setLoadingIndicator(false); //隐藏进度条
                    mView.gotoFillIn(userInfo);
                }else {
                    opHx(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                // UnknownHostException gets a network-error toast. Any other Exception, including
                // the one thrown for a missing user, shows its own message. Non-Exception
                // throwables get a generic login-failed toast.
                if(e instanceof Exception){
                    if (e instanceof UnknownHostException) {
                        ToastUtils.showLong("网络异常");
                    }else {
                        ToastUtils.showLong(e.getMessage());
                    }
                }else {
                    ToastUtils.showLong("登录失败");
                }
                mView.setLoadingIndicator(false); //隐藏进度条
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void login(String phone, String code, String push_code, String trd_code, int trd_type, String head_image) {
        mView.setLoadingIndicator(true); //显示进度条
        App.getService().login(phone , code, "",2,push_code,trd_code, trd_type, head_image)
                .subscribeOn(Schedulers.io())
                .flatMap(resultResult -> {
                    if(resultResult.getData()==null){
                        throw new Exception(resultResult.getMsg());
                    }
                    Observable<UserInfo>observable;
                    final UserInfo[] userInfo = {resultResult.getData()};
                    userInfo[0].setPhone(phone);
                    if(StringUtils.isEmpty(userInfo[0].getSn())){
                        observable = App.getService().get_im_id()
                                .subscribeOn(Schedulers.io())
                                .map(result -> {
                                    userInfo[0].setSn(result.getData());
                                    return userInfo[0];
                                });
                    }else{
                        observable= Observable.just(userInfo[0]);
                    }
                    return observable;
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(rxFragment.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new DefaultObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                //登录成功
                if(userInfo.getFill_profile()==0){
                    mView.setLoadingIndicator(false); //隐藏进度条
                    mView.gotoFillIn(userInfo);
                }else {
                    opHx(userInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof Exception){
                    if (e instanceof UnknownHostException) {
                        ToastUtils.showLong("网络异常");
                    }else {
                        ToastUtils.showLong(e.getMessage());
                    }
                }else {
                    ToastUtils.showLong("登录失败");
                }
                mView.setLoadingIndicator(false); //隐藏进度条
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void sendCode(String phone, String captcha) {
        // Unlike checkCode, this method does not touch the loading indicator.
        mModel.sendCode(rxFragment.bindToLifecycle(),phone,captcha,0,new DefaultCallback<Result<Object>>(rxFragment.getView()){
            @Override
            public boolean onResultOk(int errorFlag, Result<Object> responseResult) {
                mView.sendCodeOk();
                return super.onResultOk(errorFlag, responseResult);
            }

            @Override
            public boolean onResultOtherError(int state, Result.Error error) {
                // Passes the error text to the view and returns false instead of deferring to the
                // base handler.
                mView.sendCodeError(error.getErrorMessage());
                return false;
            }
        });
    }

    /**
     * Closes the chat database before switching to this user. It then logs into EMClient with sn
     * as the username and phone as the password; the +"" turns a null sn into the text "null".
     */
    public void opHx(UserInfo userInfo){
        HxDBManager.getInstance().closeDB();
        HxNewHelper.getInstance().setCurrentUserName(userInfo.getSn());
        EMClient.getInstance().login(userInfo.getSn()+"",userInfo.getPhone(),new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Hyphenate invokes this callback off the main thread, which is why view updates
                // below are posted with runOnUiThread.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxNewHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                // Copies the token already held in UserShared onto the new UserInfo before saving
                // it, so the stored user keeps that token.
                userInfo.setToken(UserShared.with().getToken());
                UserShared.with().login(userInfo);
                //绑定用户名用于接收远程推送
                EMClient.getInstance().pushManager().updatePushNickname(userInfo.getUsername());
                // A detached fragment has no activity; the method then returns after storing the
                // user, without updating the view.
                android.app.Activity activity = rxFragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    mView.loginSucceed();
                    mView.setLoadingIndicator(false); //隐藏进度条
                });
            }

            @Override
            public void onError(int i, String s) {
                // 登录失败
                android.app.Activity activity = ((PhoneCodeFragment)rxFragment).getActivity();
                if (activity == null) {
                    EMClient.getInstance().logout(true);
                    return;
                }
                activity.runOnUiThread(()->{
                    mView.showMsg("聊天系统登录失败" );
                    mView.setLoadingIndicator(false); //隐藏进度条
                    EMClient.getInstance().logout(true);
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
}
