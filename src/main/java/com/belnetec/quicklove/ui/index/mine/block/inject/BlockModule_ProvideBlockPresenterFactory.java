/*
 * Builds a BlockPresenter on request: get pulls a CommonRepository from its provider and hands it
 * to the module's provideBlockPresenter, so each call makes a new presenter unless the caller
 * caches the result.
 */
package com.belnetec.quicklove.ui.index.mine.block.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.block.BlockPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockModule_ProvideBlockPresenterFactory implements Factory<BlockPresenter> {
  private final BlockModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public BlockModule_ProvideBlockPresenterFactory(BlockModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockPresenter get() {
    // The repository is fetched from repositoryProvider on each get, so that provider's own
    // scoping decides whether instances are shared.
    return provideBlockPresenter(module, repositoryProvider.get());
  }

  public static BlockModule_ProvideBlockPresenterFactory create(BlockModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new BlockModule_ProvideBlockPresenterFactory(module, repositoryProvider);
  }

  public static BlockPresenter provideBlockPresenter(BlockModule instance,
      CommonRepository repository) {
    // A null presenter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideBlockPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
