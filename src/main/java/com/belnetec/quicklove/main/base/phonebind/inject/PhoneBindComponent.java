/*
 * Declares the fragment-scoped injector that fills a PhoneBindFragment, using PhoneBindModule and
 * what AppComponent exposes.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhoneBindModule.class)
public interface PhoneBindComponent {
    void inject(PhoneBindFragment fragment);
}
