/*
 * Declares a fragment-scoped injector for DiscoverFragment that takes its bindings from
 * DiscoverModule and depends on AppComponent for shared objects.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.discover.DiscoverFragment;

import dagger.Component;

@FragmentScope
@Component(modules = DiscoverModule.class,dependencies = AppComponent.class)
public interface DiscoverComponent {
    /**
     * Fills the fragment's injectable members.
     */
    void inject(DiscoverFragment nearMvpFragment);
}
