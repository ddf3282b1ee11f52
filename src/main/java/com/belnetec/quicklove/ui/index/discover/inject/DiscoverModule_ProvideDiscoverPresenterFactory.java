/*
 * Builds a DiscoverPresenter. It pulls an AppHaoNanRepository from its provider and hands it to
 * DiscoverModule.provideDiscoverPresenter. DaggerDiscoverComponent wraps this factory in
 * DoubleCheck, so there its get() runs only once per component.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.discover.DiscoverPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvideDiscoverPresenterFactory implements Factory<DiscoverPresenter> {
  private final DiscoverModule module;

  // The repository provider is resolved only when get() runs, not when the factory is created.
  private final Provider<AppHaoNanRepository> iModelProvider;

  public DiscoverModule_ProvideDiscoverPresenterFactory(DiscoverModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Each call fetches a repository and builds a new presenter. Nothing is cached at this level.
    return provideDiscoverPresenter(module, iModelProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverPresenterFactory create(DiscoverModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    return new DiscoverModule_ProvideDiscoverPresenterFactory(module, iModelProvider);
  }

  public static DiscoverPresenter provideDiscoverPresenter(DiscoverModule instance,
      AppHaoNanRepository iModel) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNull(instance.provideDiscoverPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
