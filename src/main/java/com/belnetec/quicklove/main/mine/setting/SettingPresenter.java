/*
 * Runs the settings actions against CommonRepository. Both logout and zx start a repository
 * request bound to the fragment's lifecycle. When DefaultCallback reports completion through
 * onFinish, each one calls the matching view callback.
 */
package com.belnetec.quicklove.main.mine.setting;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class SettingPresenter extends BasePresenter<CommonRepository, SettingContract.View, SettingFragment> implements SettingContract.Presenter {


    /**
     * All three collaborators are assigned once in the constructor. The fragment is held both as
     * the view contract and as the source of the lifecycle binding.
     */
    public SettingPresenter(CommonRepository model, SettingContract.View view, SettingFragment rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }


    @Override
    public void logout() {
        // The view is told to finish from onFinish rather than a success-only hook. The local
        // sign-out therefore follows whatever completion DefaultCallback reports, and
        // super.onFinish() runs first.
        mModel.logout(rxFragment.bindToLifecycle(), new DefaultCallback<Result<Object>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                mView.logoutOk();
            }
        });
    }

    @Override
    public void zx() {
        // zx sends a feedback entry through feedback_save, with a fixed Chinese label as the first
        // text and empty strings for the other four fields.
        mModel.feedback_save(rxFragment.bindToLifecycle(), "注销账号", "", "", "", "", new DefaultCallback<Result<Object>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                mView.zxOk();
            }
        });
    }
}
