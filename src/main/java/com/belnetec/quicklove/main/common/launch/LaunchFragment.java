/*
 * Runs the launch sequence as presenter calls answered by view callbacks: permissions first, after
 * a one-time tips popup on the first start, then the version check, then a token fetch when none
 * is stored. A background wait then picks the destination. Users logged in to both the app and the
 * chat client get their conversations and groups loaded before the main screen opens, possibly
 * followed by a screen named in the arguments. Everyone else goes to EntranceActivity, and the
 * hosting activity is finished once the choice is made.
 */
package com.belnetec.quicklove.main.common.launch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.GlobalVariable;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.main.common.chat.ChatUserActivity;
import com.belnetec.quicklove.main.common.launch.inject.DaggerLaunchComponent;
import com.belnetec.quicklove.main.common.launch.inject.LaunchModule;
import com.belnetec.quicklove.main.entrance.EntranceActivity;
import com.belnetec.quicklove.main.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.tools.update.OpenUrlUtils;
import com.belnetec.quicklove.util.HxNewHelper;
import com.belnetec.quicklove.util.ShareUtil;
import com.belnetec.quicklove.util.dialog.DialogFragmentHelper;
import com.belnetec.quicklove.widget.xpopup.PermissionTipsPopup;

public class LaunchFragment extends BaseFragment<LaunchPresenter> implements LaunchContract.View {
    /**
     * Minimum time in milliseconds the launch screen stays up; the background task sleeps for
     * whatever part of it the loading did not use.
     */
    private static final int sleepTime = 2000;

    public static LaunchFragment newInstance() {
        Bundle args = new Bundle();
        LaunchFragment fragment = new LaunchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launch, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void ComponentInject() {
        DaggerLaunchComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .launchModule(new LaunchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        HxNewHelper.getInstance().initHandler(getActivity().getMainLooper());
        // 先判断是否首次登录，如果首次登录，则显示权限提醒
        if (UserShared.with().isAppFirstLogin()) {
            // The popup is posted 800 ms later on the fragment's root view. The first-login flag
            // is set right after posting, not when the user answers the popup.
            getView().postDelayed(() -> {
                // Nothing is shown once the user has left the launch screen.
                if (getActivity() == null) return;
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new PermissionTipsPopup(getActivity(), new PermissionTipsPopup.AAA() {
                            @Override
                            public void a() {
                                mPresenter.checkP(GlobalVariable.PERMISSIONS);
                            }

                            @Override
                            public void b() {
                                getActivity().finish();
                            }

                            @Override
                            public void c() {
                                ShareUtil.getInstance().gotoMainPage(getActivity(), 1);
                            }

                            @Override
                            public void d() {
                                ShareUtil.getInstance().gotoMainPage(getActivity(), 2);
                            }
                        })).show();
            }, 800);
            UserShared.with().setFirstLogin();
        } else {
            // Later starts skip the popup and go straight to the permission request.
            mPresenter.checkP(GlobalVariable.PERMISSIONS);
        }
    }

    @Override
    public void checkPermissionFail(String error) {
        // Confirming the tips dialog runs the whole permission request again. The chain only moves
        // on once permissions are granted; a permanent denial is handled in the presenter instead.
        DialogFragmentHelper.showTips(getFragmentManager(), error,true, () -> mPresenter.checkP(GlobalVariable.PERMISSIONS));
    }

    @Override
    public void checkPermissionPass() {
        mPresenter.updateV();
    }

    @Override
    public void updateVersionPass() {
        // A stored token skips the network fetch. With no presenter the fetch is skipped as well,
        // so the chain still reaches updateTokenPass.
        if (StringUtils.isEmpty( UserShared.with().getToken())) {
            if(mPresenter != null) {
                mPresenter.updateT();
            }else{
                updateTokenPass();
            }
        } else {
            updateTokenPass();
        }
    }
    @Override
    public void updateTokenPass() {
        //检查是否已经登陆，如果已经登陆了，那么就直接过渡到首页

        ThreadUtils.executeByIo(new ThreadUtils.Task<Short>() {
            @Override
            @Nullable
            public Short doInBackground() throws Throwable {
                // Result codes: 0 opens the main screen, 1 opens EntranceActivity, and 3 (a
                // ChatUserActivity already on top) opens nothing. In each case onSuccess then
                // finishes the activity.
                if (UserShared.with().isLogin() && HxNewHelper.getInstance().isLoggedIn()) {
                    long done = System.currentTimeMillis();
                    //加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();
                    //加载所有群会话到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // Loading time counts toward sleepTime. Loading that takes 500 ms leaves a
                    // sleep of 1500 ms, and loading of 2000 ms or more adds no sleep.
                    done = System.currentTimeMillis() - done;
                    if (done < sleepTime) {
                        Thread.sleep(sleepTime - done);
                    }
                    Activity activity = ActivityUtils.getTopActivity();
                    if ((activity != null && activity instanceof ChatUserActivity)) {
                        return 3;
                    }else {
                        return 0;
                    }
                }else{
                    Thread.sleep(sleepTime);
                    return 1;
                }
            }

            @Override
            public void onSuccess(@Nullable Short result) {
                // The user has left the launch screen while it waited: nothing opens.
                if (getActivity() == null) return;
                if (result == 0) {
                    enterMain();
                }else if (result == 1){
                    EntranceActivity.startAction(getActivity());
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {

            }

            // If the task fails, nothing opens and the activity stays until LaunchActivity's
            // one-minute timer finishes it.
            @Override
            public void onFail(Throwable t) {

            }
        });
        
        
    }

    private void enterMain() {
        // Without an _activity argument, the main screen opens alone.
        if (StringUtils.isEmpty(getArguments().getString("_activity"))) {
            IndexHaoNanAppActivity.startAction(getActivity());
        } else {
            try {
                Intent main = new Intent(getContext(), IndexHaoNanAppActivity.class);
                Intent keep = new Intent();
                if (StringUtils.isEmpty(getArguments().getString("_package"))) {
                    // Another app may start this screen with any extras, so only a screen that a
                    // notification opens is started here, and no other screen of this app.
                    if (!OpenUrlUtils.SCREENS.contains(getArguments().getString("_activity"))) {
                        IndexHaoNanAppActivity.startAction(getActivity());
                        return;
                    }
                    // Class.forName throws for a name it cannot load, which the catch below turns
                    // into opening the main screen alone. All arguments are copied onto the
                    // requested screen.
                    keep.setClass(getContext(), Class.forName(getArguments().getString("_activity")));
                    keep.putExtras(getArguments());
                } else {
                    String pkg = getArguments().getString("_package");
                    String act = getArguments().getString("_activity");
                    String path = getArguments().getString("_appPath");
                    String url = getArguments().getString("_url");
                    // An installed app other than this one is opened at _activity with _appPath as
                    // its data. Otherwise _url is opened as a VIEW intent; with no _url a toast is
                    // shown and nothing opens, not even the main screen.
                    if (AppUtils.isAppInstalled(pkg) && !pkg.equals(AppUtils.getAppPackageName())) {
                        keep.setAction("android.intent.action.VIEW");
                        keep.setData(Uri.parse(path));
                        keep.setClassName(pkg, act);
                    } else {
                        if (StringUtils.isEmpty(url)) {
                            ToastUtils.showLong(R.string.param_error);
                            return;
                        } else {
                            keep.setAction("android.intent.action.VIEW");
                            keep.setData(Uri.parse(url));
                        }
                    }
                }

                // Both intents are started together with the main screen first, so the requested
                // screen sits on top of it and going back from it lands on the main screen.
                Intent[] intents = {main, keep};
                ActivityUtils.startActivities(intents);
            } catch (Exception e) {
                // Any exception while building or starting the intents falls back to the main
                // screen alone.
                IndexHaoNanAppActivity.startAction(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the version-check thread before the fragment is destroyed; it is interrupted only
        // if it is still running.
        mPresenter.destroyThread();
        super.onDestroy();
    }
}
