/*
 * Shows the settings screen and reacts to taps on its eight rows: about, block list, update check,
 * cache clearing, market rating, help, logout and zx. Six of the row handlers first drop rapid
 * repeat taps through DoubleUtils.isFastDoubleClick, then open another screen or run a local tool.
 * Logout and zx pass through confirmation popups to the injected presenter, which calls logoutOk
 * or zxOk when the request finishes. zxOk reuses logoutOk, so both paths clear user data, close
 * all activities and open EntranceActivity. mPresenter has to be injected by ComponentInject
 * before either confirmation fires.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.GlideCacheUtil;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.MarketUtil;
import com.belnetec.quicklove.tools.ShareUtil;
import com.belnetec.quicklove.tools.UpdateUtils;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.entrance.EntranceActivity;
import com.belnetec.quicklove.ui.index.mine.about.AboutActivity;
import com.belnetec.quicklove.ui.index.mine.block.BlockActivity;
import com.belnetec.quicklove.ui.index.mine.setting.inject.DaggerSettingComponent;
import com.belnetec.quicklove.ui.index.mine.setting.inject.SettingModule;
import com.belnetec.quicklove.widget.xpopup.Logout1Popup;
import com.belnetec.quicklove.widget.xpopup.Logout2Popup;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingContract.View {

    /**
     * The fragment is created with an empty arguments Bundle, and setArguments has to be called
     * before the fragment is attached.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();

        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * SettingFragment_ViewBinding assigns these three views, and they stay null before binding and
     * after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_cache)
    TextView tv_cache;

    @BindView(R.id.tv_update)
    TextView tv_update;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the Dagger component from the application component and a SettingModule that holds
     * this fragment as the view, then injects this fragment's members, including mPresenter.
     */
    @Override
    protected void ComponentInject() {
        DaggerSettingComponent
                .builder()
                .appComponent(App.getApp().getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getTitle() {
        return "设置";
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_haonan_setting, container, false);
    }

    @Override
    protected void initData() {
        // Shows the size text reported by GlideCacheUtil as soon as the screen is set up.
        tv_cache.setText(GlideCacheUtil.getInstance().getCacheSize(getContext()));
    }

    @OnClick(R.id.ll_about)
    public void ll_about(){
        // Dropping a repeat tap here keeps a double tap from starting AboutActivity twice.
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        AboutActivity.startAction(getActivity());
    }

    @OnClick(R.id.ll_block)
    public void ll_block(){
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        BlockActivity.startAction(getActivity());
    }

    @OnClick(R.id.ll_update)
    public void ll_update(){
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        // Starts the version check with true and 998 as given, and the empty callback means
        // nothing on this screen reacts to its result.
        UpdateUtils.initVersion(true, 998, getActivity(), () -> {
        });
        tv_update.setText("检查中...");
        // After 800 ms the label is set to a fixed message, whatever the check returned.
        tv_update.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_update.setText("当前已是最新版本");
            }
        },800);
    }

    @OnClick(R.id.ll_clear_cache)
    public void ll_clear_cache(){
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        // The label shows an in-progress message and is emptied 800 ms later instead of being
        // recomputed from the cache size.
        GlideCacheUtil.getInstance().clearImageAllCache(getContext());
        tv_cache.setText("清理中...");
        tv_cache.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_cache.setText("");
            }
        },800);
    }

    @OnClick(R.id.ll_rank)
    public void ll_rank(){
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        MarketUtil.getInstance().goToAppMarket(getContext());
    }

    @OnClick(R.id.ll_exit)
    public void ll_exit(){
        if (DoubleUtils.isFastDoubleClick()) {
            // 不能重复点击
            return;
        }
        // Logout starts only from this popup's confirm button, and cancelling leaves the session
        // untouched.
        new XPopup.Builder(getContext())
                .asConfirm("", "点击确定退出登录", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.logout();
                    }
                }) .show();
    }

    /**
     * Called by the presenter when logout finishes, and also by zxOk. Local user data is cleared
     * first, then every activity is finished and EntranceActivity is started, and
     * HxNewHelper.logout(false, null) runs last.
     */
    @Override
    public void logoutOk() {
        // 清除用户数据
        UserShared.with().logout();
        // 关闭所有Activity
        ActivityUtils.finishAllActivities();
        // 跳转到入口Activity
        EntranceActivity.startAction(getActivity());
        HxNewHelper.getInstance().logout(false,null);
    }

    @OnClick(R.id.ll_help)
    public void ll_help(){
        // Goes straight to ShareUtil.gotoMainPage with 3, without the double-click filter the
        // other rows use.
        ShareUtil.getInstance().gotoMainPage(getActivity(),3);
    }

    @OnClick(R.id.ll_zx)
    public void ll_zx(){
        // Two popups must both be confirmed. zx only runs from the second popup's onConfirm.
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new Logout1Popup(getContext(), new Logout1Popup.Listener() {
                    @Override
                    public void onConfirm() {
                        // Both popups are built with moveUpToKeyboard(false), so XPopup does not
                        // shift them up when the soft keyboard appears.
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

    /**
     * zx completion runs exactly the same teardown as logout.
     */
    @Override
    public void zxOk() {
        logoutOk();
    }
}
