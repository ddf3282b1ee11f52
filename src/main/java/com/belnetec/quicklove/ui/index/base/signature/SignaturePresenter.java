/*
 * Presenter for the signature screen; it only stores the repository, view and fragment in
 * BasePresenter's fields and adds no behaviour of its own.
 */
package com.belnetec.quicklove.ui.index.base.signature;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class SignaturePresenter extends BasePresenter<AppHaoNanRepository, SignatureContract.View, SignatureFragment> implements SignatureContract.Presenter {

    public SignaturePresenter(AppHaoNanRepository mModel, SignatureContract.View mView, SignatureFragment signatureFragment) {
        // SignatureModule passes the same fragment as both mView and the fragment argument.
        super.mModel = mModel;
        super.mView = mView;
        super.rxFragment = signatureFragment;
    }
}
