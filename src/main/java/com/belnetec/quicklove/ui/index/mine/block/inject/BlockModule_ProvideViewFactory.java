/*
 * Supplies BlockContract.View by passing the fragment from blockFragmentProvider to the module's
 * provideView, which returns it unchanged, so the view binding and the fragment binding resolve to
 * one object.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.ui.index.mine.block.BlockContract;
import com.belnetec.quicklove.ui.index.mine.block.BlockFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockModule_ProvideViewFactory implements Factory<BlockContract.View> {
  private final BlockModule module;

  private final Provider<BlockFragment> blockFragmentProvider;

  public BlockModule_ProvideViewFactory(BlockModule module,
      Provider<BlockFragment> blockFragmentProvider) {
    this.module = module;
    this.blockFragmentProvider = blockFragmentProvider;
  }

  @Override
  public BlockContract.View get() {
    // The fragment is looked up on every get; this class caches nothing.
    return provideView(module, blockFragmentProvider.get());
  }

  public static BlockModule_ProvideViewFactory create(BlockModule module,
      Provider<BlockFragment> blockFragmentProvider) {
    return new BlockModule_ProvideViewFactory(module, blockFragmentProvider);
  }

  public static BlockContract.View provideView(BlockModule instance,
      BlockFragment blockFragment) {
    // Rejects a null result with NullPointerException so it never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideView(blockFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
