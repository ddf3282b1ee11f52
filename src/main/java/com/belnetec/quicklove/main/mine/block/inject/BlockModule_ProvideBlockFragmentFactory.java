/*
 * Factory that supplies the BlockFragment held by a BlockModule; both get and the static
 * provideBlockFragment delegate to the module's provider method.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.main.mine.block.BlockFragment;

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

  public static BlockFragment provideBlockFragment(BlockModule module) {
    // A null fragment from the module throws NullPointerException with this message here, because
    // the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBlockFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
