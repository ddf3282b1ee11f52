/*
 * Declares a fragment-scoped injector that uses AppComponent and BlockModule to fill a
 * BlockFragment's dependencies through inject.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.app.d.AppComponent;
import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.ui.index.mine.block.BlockFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BlockModule.class)
public interface BlockComponent {
    void inject(BlockFragment fragment);
}
