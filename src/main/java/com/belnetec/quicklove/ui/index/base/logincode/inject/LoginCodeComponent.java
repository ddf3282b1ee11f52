/*
 * Declares a fragment-scoped Dagger component that uses LoginCodeModule, depends on AppComponent
 * for shared objects, and injects LoginCodeFragment.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeFragment;

import dagger.Component;

@FragmentScope
@Component(modules = LoginCodeModule.class,
dependencies = AppComponent.class)
public interface LoginCodeComponent {
    void inject(LoginCodeFragment fragment);
}
