/*
 * Declares the fragment-scoped phone-bind injector, which depends on PhoneBindModule and the
 * app-wide AppComponent and offers a single inject method for PhoneBindFragment.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PhoneBindModule.class, dependencies = AppComponent.class)
public interface PhoneBindComponent {
    void inject(PhoneBindFragment mainFragment);
}
