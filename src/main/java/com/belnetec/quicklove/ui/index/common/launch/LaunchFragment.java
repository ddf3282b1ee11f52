/*
 * Drives the launch sequence. On the first run a permission notice is shown; otherwise permissions
 * are requested directly. A pass leads to the version check, then to a token fetch when none is
 * stored, and then to updateTokenPass. That step waits about two seconds on a background thread,
 * loading chat conversations and groups when both the app and the chat client are logged in. It
 * then opens the main screen, a target screen named in the extras, or the entrance and
 * registration screens.
 */
package com.belnetec.quicklove.ui.index.common.launch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.dialog.DialogFragmentHelper;
import com.belnetec.quicklove.tools.update.OpenUrlUtils;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.belnetec.quicklove.ui.index.common.launch.inject.DaggerLaunchComponent;
import com.belnetec.quicklove.ui.index.common.launch.inject.LaunchModule;
import com.belnetec.quicklove.ui.index.common.registnew.RegistNewActivity;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.index.IndexHaoNanAppActivity;
import com.belnetec.quicklove.widget.xpopup.PermissionTipsPopup;

public class LaunchFragment extends BaseFragment<LaunchPresenter> implements LaunchContract.View {

    /**
     * Minimum wait in milliseconds before leaving the launch screen; 2000 is 2 seconds.
     */
    private static final int sleepTime = 2000;

    /**
     * Arguments start as an empty Bundle, so getArguments in enterMain is non-null even when the
     * intent had no extras.
     */
    public static LaunchFragment newInstance() {
        Bundle args = new Bundle();

        LaunchFragment fragment = new LaunchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launch, container, false);
        return view;
    }

    @Override
    protected void ComponentInject() {
        // Builds the Dagger component from the app component and a module holding this view;
        // injection fills mPresenter through LaunchFragment_MembersInjector.
        DaggerLaunchComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .launchModule(new LaunchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Gives HxNewHelper a main-looper handler before updateTokenPass checks its login state.
        HxNewHelper.getInstance().initHandler(getActivity().getMainLooper());
        if (UserShared.with().isAppFirstLogin()) {
            // Back does not close the notice: only its buttons go on, and the first-run flag is
            // saved below whatever the choice.
            getView().postDelayed(() -> {
                // Nothing is shown once the user has left the launch screen.
                if (getActivity() == null) return;
                // The first two buttons continue the flow, with either the permission request or
                // the version check; the other two open the app's main page through ShareUtil with
                // 1 or 2.
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).moveUpToKeyboard(false).asCustom(new PermissionTipsPopup(getActivity(), new PermissionTipsPopup.PermissionListener() {
                @Override
                public void openFirst() {
                    mPresenter.checkP(GlobalVariable.PERMISSIONS);
                }

                @Override
                public void openSecond() {
                    mPresenter.updateV();
                }

                @Override
                public void promptFirst() {
                    ShareUtil.getInstance().gotoMainPage(getActivity(), 1);
                }

                @Override
                public void promptSecond() {
                    ShareUtil.getInstance().gotoMainPage(getActivity(), 2);
                }
            })).show();
            },800);
            // The flag is saved at once, before the notice appears 800 ms later, so the next start
            // skips the notice even if it was never answered.
            UserShared.with().setFirstLogin();
        } else {
            // Later starts go straight to the permission request, whose pass leads to the version
            // check.
            mPresenter.checkP(GlobalVariable.PERMISSIONS);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void checkPermissionFail(String msg) {
        // The tip's action requests the same permissions again, so this repeats until they are
        // granted or denied forever.
        DialogFragmentHelper.showTips(getFragmentManager(), msg, true, () -> {mPresenter.checkP(GlobalVariable.PERMISSIONS);});
    }

    @Override
    public void checkPermissionPass() {
        mPresenter.updateV();
    }

    @Override
    public void updateVersionPass() {
        // With no stored token, one is fetched first and updateTokenPass follows from the
        // presenter's onFinish; with a token stored, the wait starts at once.
        if (StringUtils.isEmpty(UserShared.with().getToken())) {
            if (mPresenter!=null) mPresenter.updateT();
            else updateTokenPass();
        } else {
            updateTokenPass();
        }
    }

    @Override
    public void updateTokenPass() {
        // 异步
        ThreadUtils.executeByIo(new ThreadUtils.Task<Short>() {

            @Nullable
            @Override
            public Short doInBackground() throws Throwable {
                // Both the app's login flag and the chat client's login state must be true; result
                // 0 leads to the main screen and result 1 to entrance plus registration.
                if (UserShared.with().isLogin() && HxNewHelper.getInstance().isLoggedIn()) {
                    long start = System.currentTimeMillis();
                    // 继续其他业务
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();

                    // wait enough time for qt load data
                    long remaining = sleepTime - (System.currentTimeMillis() - start);
                    if (remaining > 0) {
                        Thread.sleep(remaining);
                    }
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // Result 3 means a chat screen is already on top, so onSuccess opens nothing
                    // and only ends the launch screen.
                    if(topActivity != null && topActivity instanceof ChatUserActivity) return 3;
                    return 0;
                }
                // A user who is not logged in waits the full 2 seconds before the entrance flow.
                Thread.sleep(sleepTime);
                return 1;
            }

            @Override
            public void onSuccess(@Nullable Short result) {
                // The user has left the launch screen while it waited: nothing opens.
                if (getActivity() == null) return;
                //进入首页
                if(result == 0) {
                    ((LaunchFragment) LaunchFragment.this).enterMain();
                }
                else if(result == 1) {
                    // Starts both screens as one stack, with registration on top and entrance
                    // behind it for Back.
                    ActivityUtils.startActivities(new Intent[]{new Intent(getActivity(), EntranceActivity.class), new Intent(getActivity(), RegistNewActivity.class)});
                }
                // The launch activity ends after every result, including 3.
                if (getActivity() != null) getActivity().finish();

            }

            // Cancel and failure do nothing, so the launch activity then stays until its
            // one-minute timer closes it.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    private void enterMain() {
        // With no "_activity" extra, the main screen opens alone.
        if (StringUtils.isEmpty(getArguments().getString("_activity"))) {
            IndexHaoNanAppActivity.startAction(getActivity());
        } else {
            // 跳转指定页面
            try {
                // The main screen goes below the target so that Back from the target lands on it.
                Intent intent1 = new Intent(getContext(), IndexHaoNanAppActivity.class);
                Intent intent2 = new Intent();
                if (StringUtils.isEmpty(getArguments().getString("_package"))) {
                    // Another app may start this screen with any extras, so only a screen that a
                    // notification opens is started here, and no other screen of this app.
                    if (!OpenUrlUtils.SCREENS.contains(getArguments().getString("_activity"))) {
                        IndexHaoNanAppActivity.startAction(getActivity());
                        return;
                    }
                    // The class is loaded by its name from the extra and receives all the
                    // arguments; a name that fails to load throws into the catch, which opens the
                    // main screen.
                    intent2.setClass(getContext(), Class.forName(getArguments().getString("_activity"))); //初始化跳转所需activity
                    intent2.putExtras(getArguments());
                } else {
                    String pack = getArguments().getString("_package");
                    String acti = getArguments().getString("_activity");
                    String apath = getArguments().getString("_appPath");
                    String url = getArguments().getString("_url");
                    // Another installed app is opened at its "_activity" class with "_appPath" as
                    // the data URI; if that package is missing or is this app, the "_url" page
                    // opens through a VIEW intent instead.
                    if (AppUtils.isAppInstalled(pack) && !pack.equals(AppUtils.getAppPackageName())) { //app内跳转
                        intent2.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(apath);
                        intent2.setData(content_url);
                        intent2.setClassName(pack, acti);
                    } else { //h5页面跳转
                        if (StringUtils.isEmpty(url)) {
                            // Without a URL only the toast appears, and onSuccess still finishes
                            // the launch activity.
                            ToastUtils.showLong(R.string.param_error);
                            return;
                        }
                        intent2.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent2.setData(content_url);
                    }
                }
                ActivityUtils.startActivities(new Intent[]{intent1, intent2});
            } catch (Exception e) {
                // Any exception while building or starting the intents falls back to the main
                // screen alone.
                IndexHaoNanAppActivity.startAction(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Interrupts a version-check thread that is still running before the fragment goes away.
        mPresenter.destroyThread();
        super.onDestroy();
    }
}
