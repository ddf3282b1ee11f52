/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, uses BlockModule, and
 * fills the injected fields of a BlockFragment.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.base.dagger.AppComponent;
import com.belnetec.quicklove.base.dagger.scope.FragmentScope;
import com.belnetec.quicklove.main.mine.block.BlockFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BlockModule.class)
public interface BlockComponent {
    void inject(BlockFragment fragment);
}
