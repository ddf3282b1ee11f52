/*
 * Asks the repository to send a code for a phone number and captcha, and reports the outcome to
 * the view. The request carries the fragment's lifecycle binding. Success calls sendCodeOk, and
 * other errors pass their message to sendCodeError.
 */
package com.belnetec.quicklove.ui.index.base.phonebind;

import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

public class PhoneBindPresenter extends BasePresenter<CommonRepository,PhoneBindContract.View,PhoneBindFragment> implements PhoneBindContract.Presenter {

    /**
     * The fields come from BasePresenter; the module passes the same fragment as the view and as
     * rxFragment.
     */
    public PhoneBindPresenter(CommonRepository model, PhoneBindContract.View view, PhoneBindFragment rxFragment) {
        this.mModel = model;
        this.mView = view;
        this.rxFragment = rxFragment;
    }

    @Override
    public void sendCode(String phone,String captcha) {

        // The callback is built with the fragment's current root view; phone and captcha are
        // passed on as given, with no checks here.
        mModel.sendCode(rxFragment.bindToLifecycle(), phone,captcha, 0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.sendCodeOk();
                // On success the view is told first, and then the parent's handling supplies the
                // return value.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error error) {
                mView.sendCodeError(error.getErrorMessage());
                // Returns false instead of calling the parent's version, after the view gets the
                // error message.
                return false;
            }
        });
    }
}
