/*
 * Supplies the signature screen's bindings from the single fragment passed in: the fragment
 * itself, a presenter built with the repository, and the fragment again as the contract's View.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.base.signature.SignatureContract;
import com.belnetec.quicklove.main.base.signature.SignatureFragment;
import com.belnetec.quicklove.main.base.signature.SignaturePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SignatureModule {
    private SignatureFragment rxFragment;

    public SignatureModule(SignatureFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public SignatureFragment provideSignatureFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public SignaturePresenter provideSignaturePresenter(AppHaoNanRepository mRepository){
        // The fragment fills both the view and the fragment parameters, so both presenter fields
        // point at one object.
        return new SignaturePresenter(mRepository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public SignatureContract.View provideView(SignatureFragment signatureFragment){
        return signatureFragment;
    }
}
