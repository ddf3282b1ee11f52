/*
 * Drives the password-recovery screen by sending verification-code and reset requests to the
 * shared repository, tied to the fragment's lifecycle through bindToLifecycle. Outcomes come back
 * through the view contract. Each callback override calls its view method first and then returns
 * the parent DefaultCallback's result, so the parent handling still runs.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class FindPWDPresenter extends BasePresenter<CommonRepository, FindPWDContract.View, FindPWDFragment> implements FindPWDContract.Presenter {

    public FindPWDPresenter(CommonRepository mModel, FindPWDContract.View mView, FindPWDFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void sendCode(String phone, String captcha) {
        // The fourth argument is passed as a fixed 0. Only success and "other" errors are
        // forwarded to the view; any other outcome is left to DefaultCallback.
        mModel.sendCode(rxFragment.bindToLifecycle(), phone, captcha, 0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int response_type, Result<Object> result) {
                mView.sendCodeOk();
                return super.onResultOk(response_type, result);
            }

            @Override
            public boolean onResultOtherError(int response_type, Result.Error error) {
                mView.sendCodeError(error.getErrorMessage());
                return super.onResultOtherError(response_type, error);
            }

        });
    }

    @Override
    public void recover_password(String phone, String sms_code, String password) {
        // The indicator switched on here is switched off only in onFinish below.
        mView.setLoadingIndicator(true);
        // No error override is given here, so a failed reset is handled only by DefaultCallback
        // itself.
        mModel.recover_password(rxFragment.bindToLifecycle(), phone, sms_code, password, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int response_type, Result<Object> result) {
                mView.recoverOk();
                return super.onResultOk(response_type, result);
            }

            @Override
            public void onFinish() {
                mView.setLoadingIndicator(false);
            }
        });
    }
}
