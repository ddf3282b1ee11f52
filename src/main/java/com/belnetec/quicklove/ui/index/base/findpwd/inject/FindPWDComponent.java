/*
 * Declares the injector for the password-recovery fragment. It combines the app component's
 * bindings with FindPWDModule under fragment scope.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FindPWDModule.class})
public interface FindPWDComponent {
    void inject(FindPWDFragment fragment);
}
