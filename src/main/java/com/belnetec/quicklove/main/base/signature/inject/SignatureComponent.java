/*
 * Fragment-scoped graph that draws on AppComponent and SignatureModule; its one method fills
 * SignatureFragment's injectable fields.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.signature.SignatureFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {SignatureModule.class})
public interface SignatureComponent {

    void inject(SignatureFragment fragment);
}
