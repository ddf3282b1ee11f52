/*
 * Dagger component for one phone-code fragment; it draws the repository from AppComponent and the
 * presenter from PhoneCodeModule.
 */
package com.belnetec.quicklove.main.base.phonecode.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.phonecode.PhoneCodeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PhoneCodeModule.class)
public interface PhoneCodeComponent {
    void inject(PhoneCodeFragment fragment);
}
