/*
 * Dagger component declaration: fragment-scoped, it takes the repository from AppComponent and the
 * fragment, view and presenter bindings from SignatureModule, with one inject entry point for
 * SignatureFragment.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.signature.SignatureFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SignatureModule.class})
public interface SignatureComponent {

    // Fills the fragment's injectable members, here the presenter field from BaseFragment.
    void inject(SignatureFragment rxFragment);
}
