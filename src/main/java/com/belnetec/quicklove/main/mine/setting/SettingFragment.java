/*
 * Builds the settings screen's behaviour. Rows for about, block list, update check, cache
 * clearing, market rating, help, logout and zx each open another screen or run an action. Clicks
 * arrive through the view binding and are filtered by DoubleUtils. The logout and zx rows go
 * through confirmation popups, then through the injected presenter, which calls back logoutOk or
 * zxOk. Both callbacks end in the same local sign-out: they clear stored user data, close every
 * activity, open the entrance screen and log out of HxNewHelper.
 */
package com.belnetec.quicklove.main.mine.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.main.entrance.EntranceActivity;
import com.belnetec.quicklove.main.mine.about.AboutActivity;
import com.belnetec.quicklove.main.mine.block.BlockActivity;
import com.belnetec.quicklove.main.mine.setting.inject.DaggerSettingComponent;
import com.belnetec.quicklove.main.mine.setting.inject.SettingModule;
import com.belnetec.quicklove.util.GlideCacheUtil;
import com.belnetec.quicklove.util.HxNewHelper;
import com.belnetec.quicklove.util.MarketUtil;
import com.belnetec.quicklove.util.ShareUtil;
import com.belnetec.quicklove.util.UpdateUtils;
import com.belnetec.quicklove.util.haonan.DoubleUtils;
import com.belnetec.quicklove.widget.xpopup.Logout1Popup;
import com.belnetec.quicklove.widget.xpopup.Logout2Popup;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_update)
    TextView tv_update;

    /**
     * Shared between the update callback and the delayed status check in ll_update, so the delayed
     * check does not overwrite a "new version" result that arrived first.
     */
    private boolean hasNewVersion;

    /**
     * The arguments bundle is empty, but setting it means getArguments() is non-null later.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection supplies mPresenter. The component gets app-wide dependencies from the App's
     * AppComponent, and the SettingModule receives this fragment.
     */
    @Override
    protected void ComponentInject() {
        DaggerSettingComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_setting, container, false);
    }

    @Override
    protected void initData() {
        // The cache size text comes from GlideCacheUtil when the data is first set up; it is not
        // refreshed until the clear-cache row runs.
        tv_cache.setText(GlideCacheUtil.getInstance().getCacheSize(getContext()));
    }

    @OnClick(R.id.ll_about)
    public void ll_about() {
        // Each click handler returns early when DoubleUtils reports a rapid repeat, so a double
        // tap opens only one screen.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        AboutActivity.startAction(getActivity());
    }

    @OnClick(R.id.ll_block)
    public void ll_block() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        BlockActivity.startAction(getActivity());
    }

    @OnClick(R.id.ll_update)
    public void ll_update() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The flag is reset before each check, so a result from an earlier tap cannot suppress the
        // "latest version" text.
        hasNewVersion = false;
        tv_update.setText("检查中...");
        // hasNew may be called off the main thread, which is why the text change inside it is
        // posted to the view.
        UpdateUtils.initVersion(true, 998, getActivity(), new UpdateUtils.InitVersionCallBack() {
            @Override
            public void hasNew() {
                hasNewVersion = true;
                tv_update.post(() -> tv_update.setText("发现新版本"));
            }
        });
        // If no hasNew call has arrived within 800 ms, the "already latest" text is shown. A
        // hasNew arriving after that still replaces it with "new version found".
        tv_update.postDelayed(() -> {
            if (!hasNewVersion) {
                tv_update.setText("当前已是最新版本");
            }
        }, 800);
    }

    @OnClick(R.id.ll_clear_cache)
    public void ll_clear_cache() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Clearing starts before the label changes. After 800 ms the size label is simply emptied
        // rather than re-measured.
        GlideCacheUtil.getInstance().clearImageAllCache(getContext());
        tv_cache.setText("清理中...");
        tv_cache.postDelayed(() -> {
            tv_cache.setText("");
        }, 800);

    }

    @OnClick(R.id.ll_rank)
    public void ll_rank() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        MarketUtil.getInstance().goToAppMarket(getContext());
    }

    @OnClick(R.id.ll_exit)
    public void ll_exit() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // The presenter's logout runs only if the user confirms. Dismissing the dialog does
        // nothing.
        new XPopup.Builder(getContext())
                .asConfirm("", "点击确定退出登录", () -> {
                    mPresenter.logout();
                })
                .show();


    }

    @Override
    public void logoutOk() {

        // Stored user data is cleared first, so the entrance screen started below sees no
        // signed-in user.
        UserShared.with().logout();

        // Finishing only requests destruction, so getActivity() still returns the host on the next
        // line and can start the entrance screen.
        ActivityUtils.finishAllActivities();
        EntranceActivity.startAction(getActivity());

        HxNewHelper.getInstance().logout(false, null);
    }

    @OnClick(R.id.ll_help)
    public void ll_help() {
        // Help goes to a main page through ShareUtil, with index 3, and skips the double-click
        // filter used by the other rows.
        ShareUtil.getInstance().gotoMainPage(getActivity(), 3);
    }

    @OnClick(R.id.ll_zx)
    public void ll_zx() {
        // Two popups in a row: the presenter's zx runs only after both Logout1Popup and
        // Logout2Popup call onConfirm.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new Logout1Popup(getContext(), new Logout1Popup.Listener() {
                    @Override
                    public void onConfirm() {
                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .asCustom(new Logout2Popup(getContext(), new Logout2Popup.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.zx();
                                    }
                                }))
                                .show();
                    }
                }))
                .show();
    }

    @Override
    public void zxOk() {
        // zx completion reuses logoutOk, so both flows leave the app in the same signed-out state.
        logoutOk();
    }

    @Override
    public String getTitle() {
        return "设置";
    }
}
