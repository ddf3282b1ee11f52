/*
 * Declares a fragment-scoped component that takes its repository from AppComponent and its
 * bindings from LoginAccountModule, offering only injection into LoginAccountFragment.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,
        modules = {
                LoginAccountModule.class
        }
)
public interface LoginAccountComponent {
    void inject(LoginAccountFragment rxFragment);
}
