/*
 * Declares a fragment-scoped component that draws on LoginCodeModule and on what AppComponent
 * exposes, and whose one method fills a LoginCodeFragment.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.logincode.LoginCodeFragment;

import dagger.Component;

@FragmentScope
@Component(modules = LoginCodeModule.class, dependencies = AppComponent.class)
public interface LoginCodeComponent {

    void inject(LoginCodeFragment loginCodeFragment);

}
