/*
 * Forwards the settings screen's logout and zx requests to CommonRepository, binds each to the
 * fragment's lifecycle, and reports completion back through logoutOk or zxOk.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class SettingPresenter extends BasePresenter<CommonRepository, SettingContract.View, SettingFragment> implements SettingContract.Presenter {

    public SettingPresenter(CommonRepository mModel, SettingContract.View mView, SettingFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void logout() {
        // The view callback sits in onFinish rather than a success hook, so logoutOk runs whenever
        // DefaultCallback reaches onFinish.
        mModel.logout(rxFragment.bindToLifecycle(),new DefaultCallback<Result<Object>>(){
            @Override
            public void onFinish() {
                super.onFinish();

                mView.logoutOk();
            }
        });
    }

    @Override
    public void zx() {
        // zx is sent through feedback_save with a fixed label and four empty strings, and zxOk
        // also follows onFinish.
        mModel.feedback_save(rxFragment.bindToLifecycle(),"注销账号","","","","",new DefaultCallback<Result<Object>>(){
            @Override
            public void onFinish() {
                super.onFinish();

                mView.zxOk();
            }
        });
    }
}
