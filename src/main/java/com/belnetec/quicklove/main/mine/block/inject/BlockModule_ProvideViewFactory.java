/*
 * Factory that yields BlockContract.View by asking its BlockFragment provider for the fragment and
 * passing it through BlockModule.provideView, which returns it unchanged under the view interface.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.main.mine.block.BlockContract;
import com.belnetec.quicklove.main.mine.block.BlockFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockModule_ProvideViewFactory implements Factory<BlockContract.View> {
  private final BlockModule module;

  private final Provider<BlockFragment> fragmentProvider;

  public BlockModule_ProvideViewFactory(
      BlockModule module, Provider<BlockFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BlockContract.View get() {
    // The fragment provider is queried on each get, so the result is whatever that provider
    // returns at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static BlockModule_ProvideViewFactory create(
      BlockModule module, Provider<BlockFragment> fragmentProvider) {
    return new BlockModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static BlockContract.View provideView(BlockModule module, BlockFragment fragment) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
