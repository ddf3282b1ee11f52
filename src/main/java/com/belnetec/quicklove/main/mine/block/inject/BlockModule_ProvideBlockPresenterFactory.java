/*
 * Factory that builds a BlockPresenter by taking a CommonRepository from its provider and passing
 * it to BlockModule.provideBlockPresenter. The factory caches nothing, so each get call yields a
 * new presenter unless a caller wraps it, as DaggerBlockComponent does with DoubleCheck.
 */
package com.belnetec.quicklove.main.mine.block.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.block.BlockPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockModule_ProvideBlockPresenterFactory implements Factory<BlockPresenter> {
  private final BlockModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public BlockModule_ProvideBlockPresenterFactory(
      BlockModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockPresenter get() {
    // The repository provider is queried on every call, not once when the factory is built.
    return provideBlockPresenter(module, repositoryProvider.get());
  }

  public static BlockModule_ProvideBlockPresenterFactory create(
      BlockModule module, Provider<CommonRepository> repositoryProvider) {
    return new BlockModule_ProvideBlockPresenterFactory(module, repositoryProvider);
  }

  public static BlockPresenter provideBlockPresenter(
      BlockModule module, CommonRepository repository) {
    // A null presenter from the module fails here with NullPointerException rather than reaching
    // the fragment's field.
    return Preconditions.checkNotNull(
        module.provideBlockPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
