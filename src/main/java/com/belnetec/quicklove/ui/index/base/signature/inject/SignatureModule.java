/*
 * Dagger module that holds the SignatureFragment passed to its constructor. It offers that
 * fragment as itself and as the contract View, and combines it with the repository to build a new
 * SignaturePresenter.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.base.signature.SignatureContract;
import com.belnetec.quicklove.ui.index.base.signature.SignatureFragment;
import com.belnetec.quicklove.ui.index.base.signature.SignaturePresenter;

import dagger.Provides;

@dagger.Module
public class SignatureModule {

    /**
     * Set once in the constructor; each provider method returns or uses this same instance.
     */
    private SignatureFragment rxFragment;

    public SignatureModule(SignatureFragment signatureFragment){
        this.rxFragment = signatureFragment;
    }

    @FragmentScope
    @Provides
    public SignatureFragment provideSignatureFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SignaturePresenter provideSignaturePresenter(AppHaoNanRepository AppHaoNanRepository){
        // The same fragment fills both the view and the fragment parameters of the presenter.
        return new SignaturePresenter(AppHaoNanRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SignatureContract.View provideView(SignatureFragment fragment){
        // Returns the provided fragment typed as its contract View.
        return fragment;
    }
}
