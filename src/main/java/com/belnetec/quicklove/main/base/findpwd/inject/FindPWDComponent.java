/*
 * Declares a fragment-scoped component that takes its repository from AppComponent and its
 * presenter binding from FindPWDModule, and injects FindPWDFragment.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.base.findpwd.FindPWDFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = FindPWDModule.class)
public interface FindPWDComponent {

    void inject(FindPWDFragment fragment);

}
