/*
 * Declares a fragment-scoped Dagger component that takes its bindings from AppComponent and
 * ConfigPWDModule, and fills in a ConfigPWDFragment's dependencies when inject is called.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConfigPWDModule.class)
public interface ConfigPWDComponent {
    void inject(ConfigPWDFragment configPWDFragment);
}
