/*
 * Holds one PhoneBindFragment and offers it to Dagger in three ways: as the fragment, as the
 * contract view, and as both the view and the lifecycle owner of a new PhoneBindPresenter. Each
 * binding is fragment-scoped.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindContract;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindFragment;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindPresenter;

import dagger.Provides;

@dagger.Module
public class PhoneBindModule {

    private PhoneBindFragment rxFragment;
    public PhoneBindModule(PhoneBindFragment rxFragment){
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneBindFragment providePhoneBindFragment(){
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneBindPresenter providePhoneBindPresenter(CommonRepository repository) {
        // The same stored fragment fills both the view and the rxFragment arguments; provideView
        // is not consulted here.
        return new PhoneBindPresenter(repository,rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PhoneBindContract.View provideView(PhoneBindFragment mainFragment) {
        return mainFragment;
    }
}
