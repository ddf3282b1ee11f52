/*
 * Declares the fragment-scoped Dagger component for SubDiscover2Fragment. It draws outside
 * bindings from AppComponent, adds those of SubDiscover2Module, and fills the fragment's injected
 * fields.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.discover.SubDiscover2Fragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubDiscover2Module.class)
public interface SubDiscover2Component {
    void inject(SubDiscover2Fragment fragment);
}
