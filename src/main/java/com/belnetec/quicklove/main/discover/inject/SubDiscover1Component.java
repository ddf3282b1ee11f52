/*
 * Declares a fragment-scoped injector for SubDiscover1Fragment, using SubDiscover1Module for
 * bindings and AppComponent for shared dependencies.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.discover.SubDiscover1Fragment;

import dagger.Component;

@FragmentScope
@Component(modules = SubDiscover1Module.class,dependencies = AppComponent.class)
public interface SubDiscover1Component {
    /**
     * Fills the fragment's injectable members.
     */
    void inject(SubDiscover1Fragment nearMvpFragment);
}
