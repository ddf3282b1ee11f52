/*
 * Creates mine presenters: each get pulls a repository from its provider and asks the module for a
 * new presenter with it. Nothing is cached here, so repeated gets give distinct presenters unless
 * the factory is wrapped.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.MinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineModule_ProvideMinePresenterFactory implements Factory<MinePresenter> {
  private final MineModule module;

  private final Provider<CommonRepository> iModelProvider;

  public MineModule_ProvideMinePresenterFactory(MineModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MinePresenter get() {
    // The repository is fetched first, so the module receives a repository object, not its
    // provider.
    return provideMinePresenter(module, iModelProvider.get());
  }

  public static MineModule_ProvideMinePresenterFactory create(MineModule module,
      Provider<CommonRepository> iModelProvider) {
    return new MineModule_ProvideMinePresenterFactory(module, iModelProvider);
  }

  // Rejects a null from the module with NullPointerException.
  public static MinePresenter provideMinePresenter(MineModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideMinePresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
