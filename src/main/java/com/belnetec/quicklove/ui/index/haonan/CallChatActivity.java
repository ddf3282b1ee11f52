/*
 * Runs a timed search for a chat partner. initData asks the service to start a call; on success it
 * stores the returned role and starts a once-per-second countdown from 60. The ticks from
 * startCall update the on-screen seconds and trigger periodic call_match requests through
 * requestUser. The first non-empty match stops the countdown and shows a popup that leads to the
 * partner's profile, an IM chat, or a choice to keep searching or exit. The role and the timer
 * Disposable are shared across these callbacks. Leaving through back offers a background call,
 * announced over EventBus; otherwise onDestroy tells the service to stop the call.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.domain.c.CallChat;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.__Role;
import com.belnetec.quicklove.app.domain.d.Event_Chat_Call;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.tools.NavigateUtil;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;
import com.belnetec.quicklove.widget.xpopup.CallChatPopup;
import com.belnetec.quicklove.widget.xpopup.CenterCallChatPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CallChatActivity extends BaseActivity {
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    /**
     * Current countdown subscription. Each startCall replaces it, and onDestroy sets it to null,
     * which the tick handler checks so it can ignore late ticks.
     */
    private Disposable timer;
    private BasePopupView popupView;
    /**
     * Role returned by start_call, sent with every call_match request and with the background-call
     * event. It stays -1 if the user leaves before start_call answers.
     */
    private int role = -1;

    /**
     * Opens the screen with no extras; all of its state comes from the start_call reply.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, CallChatActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_call_chat, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The navigation bar colour is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BarUtils.setNavBarColor(this, Color.parseColor("#000000"));
        }

        // The back icon goes through onBackPressed, so it gets the same popup check and confirm
        // dialog as the hardware back key.
        iv_back.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onBackPressed();
            }
        });

        // Requests run on the io scheduler and replies are handled on the main thread, because the
        // handlers touch views and finish the activity.
        App.getService()
                .start_call()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<__Role>>() {
                    @Override
                    public void onNext(Result<__Role> result) {
                        // A reply that comes after the user has left starts no countdown.
                        if (isDestroyed())
                            return;
                        // Any code other than the success code counts as failure: a toast is shown
                        // and the screen closes, so no countdown starts.
                        if (result.getCode() != GlobalVariable.REQUEST_CODE_SUCCEED) {
                            ToastUtils.showShort("呼唤失败，请重试...");
                            CallChatActivity.this.finish();
                            return;
                        }
                        // The role must be stored before startCall, because the matching requests
                        // fired by its ticks read it.
                        CallChatActivity.this.role = result.getData().getRole();
                        startCall();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the exception message and close the
                        // screen.
                        ToastUtils.showShort(e.getMessage());
                        CallChatActivity.this.finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts or restarts a countdown that emits 0, 1, 2 and so on, once a second. Each call
     * assigns a new Disposable to timer, so choosing to continue after a match begins again at
     * 60s.
     */
    private void startCall() {
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        if (timer == null)
                            return;
                        // Ticks 0 to 60 show 60s down to 0s. Tick 61, about 61 seconds after the
                        // start, stops the timer and the animation, shows a retry-later toast and
                        // closes the screen.
                        if (tick > 60 || timer.isDisposed()) {
                            timer.dispose();
                            lottieAnimationView.cancelAnimation();
                            ToastUtils.showShort("请稍后呼唤～");
                            CallChatActivity.this.finish();
                        } else {
                            // Remaining time as text; for example, tick 15 gives "45s".
                            tv_timer.setText(60 - tick + "s");
                            // Tick 0 returns here so that 0 % 11 == 0 does not fire a match
                            // request at once.
                            if (tick == 0)
                                return;
                            // Matches are requested at ticks 3, 11, 22, 33, 44 and 55, which makes
                            // six requests per full countdown.
                            if (tick == 3 || tick % 11 == 0) {
                                requestUser();
                            }
                        }
                    }
                });
    }

    /**
     * Asks the service for a partner using the stored role. Replies without the success code or
     * with null data are ignored, and so are errors, so the countdown keeps running and the next
     * scheduled tick asks again.
     */
    private void requestUser() {
        App.getService().call_match(role)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<Result<CallChat>>() {
                    @Override
                    public void onNext(Result<CallChat> result) {
                        // A match that comes after the user has left is not shown.
                        if (isDestroyed())
                            return;
                        if (result.getCode() == GlobalVariable.REQUEST_CODE_SUCCEED) {
                            if (result.getData() != null) {
                                // While a match popup is on screen, matches from later requests
                                // are dropped instead of stacking a second popup.
                                if (popupView != null && popupView.isShow())
                                    return;

                                // The popup cannot be dismissed by touching outside or pressing
                                // back, so the user must pick one of its actions.
                                popupView = new XPopup.Builder(CallChatActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(new CallChatPopup(CallChatActivity.this, result.getData(), new CallChatPopup.Listener() {
                                            @Override
                                            public void close() {
                                                // Closing the match popup opens a second dialog.
                                                // Exit finishes the screen; continue starts a fresh
                                                // 60-second countdown and resumes the animation.
                                                new XPopup.Builder(CallChatActivity.this)
                                                        .dismissOnTouchOutside(false)
                                                        .dismissOnBackPressed(false)
                                                        .asCustom(new CenterCallChatPopup(CallChatActivity.this, new CenterCallChatPopup.Listener() {
                                                            @Override
                                                            public void exit() {
                                                                CallChatActivity.this.finish();
                                                            }

                                                            @Override
                                                            public void continueR() {
                                                                startCall();
                                                                lottieAnimationView.playAnimation();
                                                            }
                                                        })).show();
                                            }

                                            @Override
                                            public void goUser(String user_id) {
                                                InfoDetailActivity.startAction(CallChatActivity.this, user_id);
                                            }

                                            @Override
                                            public void goChat(CallChat userBean) {
                                                // The partner's IM id is lowercased unless it is
                                                // null or empty, in which case it is passed
                                                // unchanged. The local user's head image, name and
                                                // sn come from UserShared, with sn passed twice.
                                                Intent intent = EMUtils.getIMChatIntent(StringUtils.isEmpty(userBean.getHx_id()) ? userBean.getHx_id() : userBean.getHx_id().toLowerCase(),
                                                        UserShared.with().getUserInfo().getHeadImg(), UserShared.with().getUserInfo().getUsername(), userBean.getHead_img(), userBean.getUser_name(), UserShared.with().getUserInfo().getSn(), UserShared.with().getUserInfo().getSn());
                                                // The partner's VIP flag and VIP end time are added
                                                // as extras for the chat screen.
                                                intent.putExtra("result", userBean.getVip());
                                                intent.putExtra("vipEndline", userBean.getVip_end_time());
                                                // The chat screen is addressed by its fully
                                                // qualified class name as a string.
                                                NavigateUtil.navigateTo(CallChatActivity.this, "com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity", intent);

                                            }
                                        }));
                                // Once the popup is up, the countdown is disposed, the timer text
                                // switches to the success label and the animation stops, so no
                                // further match requests or timeout follow.
                                popupView.show();
                                timer.dispose();
                                tv_timer.setText("呼唤成功");
                                lottieAnimationView.cancelAnimation();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * True unless the user chose background calling; onDestroy sends stop_call only while it is
     * true.
     */
    private boolean isCallStop = true;

    @Override
    public void onBackPressed() {
        // Back is ignored while a match popup is showing, in line with that popup's own refusal to
        // close on back.
        if (popupView != null && popupView.isShow())
            return;
        CallChatActivity callChatActivity = this;
        // The confirm action keeps the call going in the background: it clears isCallStop and
        // posts an Event_Chat_Call with the current role, then closes. The cancel action just
        // closes, so onDestroy stops the call.
        new XPopup.Builder(this).asConfirm("", "持续后台呼唤5分钟？", "退出", "后台呼唤", () -> {
            // This must be cleared before super.onBackPressed finishes the activity, because
            // onDestroy reads it.
            callChatActivity.isCallStop = false;
            Event_Chat_Call call = new Event_Chat_Call();
            call.setRole(role);
            EventBus.getDefault().post(call);
            super.onBackPressed();
        }, () -> {
            super.onBackPressed();
        }, false).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing and nulling the timer makes any tick already queued on the main thread return
        // early instead of touching a destroyed screen.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        if (isCallStop) {
            // The reply and any error are ignored.
            App.getService().stop_call()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DefaultObserver<Result<Object>>() {
                        @Override
                        public void onNext(Result<Object> result) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
