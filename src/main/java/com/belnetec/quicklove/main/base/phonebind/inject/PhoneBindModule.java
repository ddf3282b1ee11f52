/*
 * Supplies the phone-bind fragment, its presenter and its view contract for fragment scope. The
 * fragment given at construction is returned for both the fragment and the view.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindContract;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindFragment;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindPresenter;

import dagger.Provides;

@dagger.Module
public class PhoneBindModule {
    private PhoneBindFragment rxFragment;

    public PhoneBindModule(PhoneBindFragment rxFragment) {
        this.rxFragment = rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneBindFragment providePhoneBindFragment() {
        return rxFragment;
    }

    @FragmentScope
    @Provides
    public PhoneBindPresenter providePhoneBindPresenter(CommonRepository repository) {
        // The same fragment serves as the presenter's view and as its lifecycle source.
        return new PhoneBindPresenter(repository,rxFragment,rxFragment);
    }

    @Provides
    @FragmentScope
    public PhoneBindContract.View provideView(PhoneBindFragment rxFragment) {
        // Returns the injected fragment, which Dagger gets from providePhoneBindFragment.
        return rxFragment;
    }
}
