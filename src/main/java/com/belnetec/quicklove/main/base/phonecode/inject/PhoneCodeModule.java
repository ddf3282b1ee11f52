/*
 * Dagger module that holds the fragment it was built with and provides that fragment, its view
 * contract and a presenter built around it; all three are fragment-scoped, so the component reuses
 * one instance of each.
 */
package com.belnetec.quicklove.main.base.phonecode.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.phonecode.PhoneCodeContract;
import com.belnetec.quicklove.main.base.phonecode.PhoneCodeFragment;
import com.belnetec.quicklove.main.base.phonecode.PhoneCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneCodeModule {

    private PhoneCodeFragment rxFragment;

    public PhoneCodeModule(PhoneCodeFragment fragment) {
        rxFragment = fragment;
    }

    @FragmentScope
    @Provides
    public PhoneCodeFragment providePhoneCodeFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneCodePresenter providePhoneCodePresenter(CommonRepository commonRepository) {
        // The fragment is passed twice, as the MVP view and as the lifecycle source for binding
        // requests.
        return new PhoneCodePresenter(commonRepository, rxFragment,rxFragment);
    }

    @FragmentScope
    @Provides
    public PhoneCodeContract.View provideView(PhoneCodeFragment fragment) {
        return fragment;
    }
}
