/*
 * Asks the repository to send a verification code to a phone number and reports the outcome to the
 * view. Success goes to sendCodeOk and server-side errors to sendCodeError.
 */
package com.belnetec.quicklove.main.base.phonebind;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.bean.Result;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.interfaces.DefaultCallback;

public class PhoneBindPresenter extends BasePresenter<CommonRepository, PhoneBindContract.View, PhoneBindFragment> implements PhoneBindContract.Presenter {
    public PhoneBindPresenter(CommonRepository mModel, PhoneBindContract.View mView, PhoneBindFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }

    @Override
    public void sendCode(final String phone, String sign) {
        // bindToLifecycle ties the request to the fragment's lifecycle; the callback gets the
        // fragment's root view.
        mModel.sendCode(rxFragment.bindToLifecycle(), phone, sign, 0, new DefaultCallback<Result<Object>>(rxFragment.getView()) {
            @Override
            public boolean onResultOk(int code, Result<Object> result) {
                mView.sendCodeOk();
                // Tells the view first, then leaves the result to DefaultCallback's own handling.
                return super.onResultOk(code, result);
            }

            @Override
            public boolean onResultOtherError(int code, Result.Error e) {
                mView.sendCodeError(e.getErrorMessage());
                // Passes the error message to the view and returns false without calling the
                // superclass handler.
                return false;
            }
        });
    }
}
