/*
 * Declares the fragment-scoped component that takes shared bindings from AppComponent and local
 * ones from SubDiscover2Module, and uses them to fill a SubDiscover2Fragment's injected fields.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.discover.SubDiscover2Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubDiscover2Module.class)
public interface SubDiscover2Component {
    void inject(SubDiscover2Fragment subDiscover2Fragment);
}
