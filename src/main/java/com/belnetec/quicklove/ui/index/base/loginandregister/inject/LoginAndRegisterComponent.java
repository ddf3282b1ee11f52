/*
 * Dagger component for the login and register fragment, in FragmentScope. It takes shared objects
 * from AppComponent and presenter bindings from LoginAndRegisterModule.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = LoginAndRegisterModule.class)
public interface LoginAndRegisterComponent
{
    /**
     * Fills the fragment's injected presenter field.
     */
    void inject(LoginAndRegisterFragment fragment);
}
