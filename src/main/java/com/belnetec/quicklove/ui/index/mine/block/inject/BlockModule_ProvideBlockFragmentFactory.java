/*
 * Wraps BlockModule.provideBlockFragment as a Factory so a component can request the module's
 * fragment; each get calls back into the module and nothing is cached here.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.ui.index.mine.block.BlockFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockModule_ProvideBlockFragmentFactory implements Factory<BlockFragment> {
  private final BlockModule module;

  public BlockModule_ProvideBlockFragmentFactory(BlockModule module) {
    this.module = module;
  }

  @Override
  public BlockFragment get() {
    return provideBlockFragment(module);
  }

  public static BlockModule_ProvideBlockFragmentFactory create(BlockModule module) {
    return new BlockModule_ProvideBlockFragmentFactory(module);
  }

  public static BlockFragment provideBlockFragment(BlockModule instance) {
    // Throws NullPointerException with this message if the module was built with a null fragment.
    return Preconditions.checkNotNull(instance.provideBlockFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
