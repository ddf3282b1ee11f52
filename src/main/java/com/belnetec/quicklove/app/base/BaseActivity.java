/*
 * Base for the app's screens. onCreate sets screen adaptation and the status bar, installs the
 * view from initView(), binds ButterKnife views, lets the subclass inject its presenter from the
 * application's component, and only then calls initData(). Resume and pause register and
 * unregister the activity with the chat helper and with analytics. onDestroy releases the binder,
 * the presenter and the app reference.
 */
package com.belnetec.quicklove.app.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.tools.HxNewHelper;
import com.belnetec.quicklove.tools.ScreenUtil;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.dialog.CommonDialogFragment;
import com.belnetec.quicklove.tools.dialog.DialogFragmentHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    protected CommonDialogFragment loadingDialog;
    private Unbinder mUnbinder;
    protected App mApp;

    /**
     * Filled by Dagger when the subclass's setupActivityComponent injects this activity; it is
     * null before that call.
     */
    @Inject
    protected P mPresenter;

    /**
     * 初始化布局和View控件的一些设置
     */
    @Nullable
    protected abstract View initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void onResume() {
        super.onResume();
        HxNewHelper.getInstance().pushActivity(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HxNewHelper.getInstance().popActivity(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAdaptScreen()) {
            // 375 is the design width the layout is scaled to, the same value getResources() uses.
            ScreenUtil.adaptScreen4VerticalSlide(this, 375);
        } else {
            ScreenUtil.cancelAdaptScreen(BaseActivity.this);
        }
        StatusBarUtil.darkMode(BaseActivity.this);
        mApp = (App) getApplication();
        // initView() is called a second time to get the view actually set, so subclasses must let
        // it run twice and return a usable view each time.
        if (initView() != null) {
            setContentView(initView());
        }
        if (isAppImmersive()) {
            StatusBarUtil.immersive(BaseActivity.this);
        }
        // ButterKnife 绑定
        mUnbinder = ButterKnife.bind(this);
        // 初始化 AppComponent
        setupActivityComponent(mApp.getAppComponent());
        // Runs after injection, so initData can rely on mPresenter.
        initData();

    }

    protected boolean isAdaptScreen() {
        return true;
    }

    protected boolean isAppImmersive() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife 解绑
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
        mUnbinder = null;
        mApp = null;
    }

    public void setLoadingIndicator(boolean active) {
        // Each true call shows a new progress dialog and replaces the stored reference, so a false
        // call dismisses only the latest dialog. A false call before any true call does nothing.
        if (active) {
            loadingDialog = DialogFragmentHelper.showProgress(getSupportFragmentManager(), false);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public Resources getResources() {
        // Every resources lookup is scaled to a 375-unit width, so dimensions follow the design
        // width on any device.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }
}
