/*
 * Stores the repository, view and fragment into BasePresenter's fields; SignatureModule passes one
 * fragment as both the view and the fragment.
 */
package com.belnetec.quicklove.main.base.signature;

import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;

public class SignaturePresenter extends BasePresenter<AppHaoNanRepository,SignatureContract.View,SignatureFragment>
        implements SignatureContract.Presenter{


    public SignaturePresenter(AppHaoNanRepository mModel, SignatureContract.View mView, SignatureFragment rxFragment) {
        this.mModel = mModel;
        this.mView = mView;
        this.rxFragment = rxFragment;
    }
}
