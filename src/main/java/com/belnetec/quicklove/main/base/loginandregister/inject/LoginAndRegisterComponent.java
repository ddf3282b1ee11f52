/*
 * Declares the fragment-scoped graph for the login-and-register fragment, built on AppComponent
 * plus LoginAndRegisterModule.
 */
package com.belnetec.quicklove.main.base.loginandregister.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginAndRegisterModule.class)
public interface LoginAndRegisterComponent {
    /**
     * Fills the fragment's injected members, the presenter among them.
     */
    void inject(LoginAndRegisterFragment loginAndRegisterFragment);
}
