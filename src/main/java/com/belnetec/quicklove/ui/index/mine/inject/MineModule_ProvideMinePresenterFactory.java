/*
 * Creates mine presenters from the module and a repository taken from a provider, rejecting a null
 * result.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.MinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMinePresenterFactory implements Factory<MinePresenter> {
  private final MineModule module;

  /**
   * Queried once on every get call.
   */
  private final Provider<CommonRepository> iModelProvider;

  public MineModule_ProvideMinePresenterFactory(
      MineModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call fetches the repository and builds a new presenter; DaggerMineComponent wraps this
    // factory in DoubleCheck to keep a single one.
    return provideMinePresenter(module, iModelProvider.get());
  }

  public static MineModule_ProvideMinePresenterFactory create(
      MineModule module, Provider<CommonRepository> iModelProvider) {
    return new MineModule_ProvideMinePresenterFactory(module, iModelProvider);
  }

  public static MinePresenter provideMinePresenter(
      MineModule instance, CommonRepository commonRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMinePresenter(commonRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
