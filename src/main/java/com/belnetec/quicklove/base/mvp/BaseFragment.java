/*
 * Base fragment for the MVP screens. onCreateView builds the root view through the subclass's
 * initView(inflater, ...), binds ButterKnife to it and, when getSubRootId() names a sub-view,
 * wraps that sub-view in a MyPageManager for error and retry pages. onActivityCreated then sets up
 * an optional toolbar, calls ComponentInject, and runs initParameter, initView and initData in
 * that order before setting the title. setUserVisibleHint drives the lazyLoad and onInvisible
 * hooks, and the loading, error and message helpers give subclasses one way to report progress and
 * failures.
 */
package com.belnetec.quicklove.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.base.BaseActivity;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.dialog.CommonDialogFragment;
import com.belnetec.quicklove.tools.dialog.DialogFragmentHelper;
import com.belnetec.quicklove.tools.haonan.ToastHaonanUtil;
import com.belnetec.quicklove.tools.pagestate.my.MyPageListener;
import com.belnetec.quicklove.tools.pagestate.my.MyPageManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    /**
     * Marked for injection. onActivityCreated calls ComponentInject before initParameter, initView
     * and initData, and onDestroy sets it back to null.
     */
    @Inject
    public P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 根布局
     */
    protected View mRootView;
    /**
     * Holds the binding from onCreateView. onDestroyView unbinds it unless it is Unbinder.EMPTY,
     * and onDestroy drops it.
     */
    private Unbinder mUnbinder;
    /**
     * 本Fragment是否可见
     */
    protected boolean isVisible;
    /**
     * 当前Activity
     */
    protected BaseActivity mActivity;
    /**
     * 进度条
     */
    protected CommonDialogFragment loadingDialog;
    /**
     * 状态管理
     */
    protected MyPageManager pageStateManager;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, and fires a hook on every call, so a
        // repeated true runs onVisible and lazyLoad again.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见时调用，默认执行懒加载
     */
    protected void onVisible() {
        lazyLoad();
    }


    /**
     * @return myPage布局的ID
     */
    protected int getSubRootId() {
        // Returning 0 means no page-state area, so no MyPageManager is created and netError falls
        // back to a toast.
        return 0;
    }

    /**
     * page监听， 如果没有需要可重写
     */
    protected MyPageListener getMyPageListener() {
        // If this stays null, onCreateView supplies a listener whose retry calls reallyRetry.
        return null;
    }

    /* * * * * * * * * * * * * *
     * 懒加载部分
     * * * * * * * * * * * * * */

    /**
     * 懒加载,用户可见时调用
     */
    protected void lazyLoad() {
    }

    /**
     * 不可见
     */
    protected void onInvisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater, container, savedInstanceState);
        //绑定到butterknife
        mUnbinder = ButterKnife.bind(this, mRootView);
        // The view found here, or null if the id is not in the layout returned by initView, goes
        // straight to MyPageManager.init.
        if (getSubRootId() != 0) {
            View view = mRootView.findViewById(getSubRootId());
            // getMyPageListener() is called again in the else branch, so an override that builds a
            // new listener each time hands init a second instance.
            if (getMyPageListener() == null) {
                pageStateManager = MyPageManager.init(view, new MyPageListener() {
                    @Override
                    protected void onReallyRetry() {
                        BaseFragment.this.reallyRetry();
                    }
                });
            } else {
                pageStateManager = MyPageManager.init(view, getMyPageListener());
            }
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化沉浸状态
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            StatusBarUtil.setPaddingSmart(getActivity(), toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavigationBack();
                }
            });
        }
        // The cast throws ClassCastException if the host is not a BaseActivity. The calls that
        // follow keep injection first, so initParameter, initView and initData see whatever
        // ComponentInject set.
        mActivity = (BaseActivity) getActivity();
        //将component注入
        ComponentInject();
        //初始化参数
        initParameter();
        //初始化布局
        initView();
        //初始化数据
        initData();
        //初始化title
        TextView title = (TextView) getView().findViewById(R.id.toolbar_title);
        // The title comes from getTitle(), which is the app name unless overridden, and is set
        // only when the layout has R.id.toolbar_title.
        if (title != null) {
            title.setText(getTitle());
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the ButterKnife view references when the view goes away. The fragment's own
        // fields are cleared later, in onDestroy.
        super.onDestroyView();
        //解除绑定
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mPresenter = null;
        this.mActivity = null;
        this.mRootView = null;
        this.mUnbinder = null;
    }


    /**
     * 加载标题
     */
    public String getTitle() {
        return getResources().getString(R.string.app_name);
    }

    protected void onNavigationBack() {
        // The default back action finishes the whole host activity rather than leaving only this
        // fragment.
        getActivity().finish();
    }

    /**
     * 进度条        让外部调用设置加载条是否出现
     *
     * @param active true为出现加载框,false是关闭加载框
     */
    public void setLoadingIndicator(boolean active) {
        // With no view, before onCreateView or after onDestroyView, the call does nothing.
        if (getView() == null) {
            return;
        }
        // Any dialog already shown is dismissed first, so calling with true twice replaces the
        // dialog instead of stacking a second one. The AllowingStateLoss variant also works after
        // the state has been saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (active) {
            // The new dialog is kept in loadingDialog so the next call can dismiss it.
            loadingDialog = DialogFragmentHelper.showProgress(getFragmentManager(), false);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * 有状态管理时显示错误页，否则弹出提示
     */
    public void netError(String msg) {
        // pageStateManager exists only if getSubRootId() was non-zero when the view was created.
        if (pageStateManager != null)
            pageStateManager.showError(msg);
        else
            ToastHaonanUtil.showError(msg);
    }

    /**
     * when page error click, really do this retry.
     */
    protected void reallyRetry() {
    }

    public void showMsg(String msg) {
        // Uses the same showError toast as netError's fallback.
        ToastHaonanUtil.showError(msg);
    }

    /* * * * * * * * * * * * * *
     * 抽象部分
     * * * * * * * * * * * * * */
    /**
     * 初始View
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 注入组件
     */
    protected abstract void ComponentInject();

    /**
     * 初始化参数
     */
    protected void initParameter() {
    }

    /**
     * 初始化布局
     */
    protected void initView() {
    }

    /**
     * 当view初始化数据完成后调用该方法
     */
    protected abstract void initData();


}
