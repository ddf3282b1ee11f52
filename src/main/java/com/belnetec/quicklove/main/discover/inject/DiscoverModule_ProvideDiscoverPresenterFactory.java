/*
 * Turns DiscoverModule.provideDiscoverPresenter into a Factory: each get pulls a repository from
 * the given provider and asks the module for a new presenter. It caches nothing itself;
 * DaggerDiscoverComponent wraps it in DoubleCheck so that only one presenter is built.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.discover.DiscoverPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverPresenterFactory implements Factory<DiscoverPresenter> {
  private final DiscoverModule module;

  /**
   * Read on every get, so each presenter this factory creates gets the repository the provider
   * returns at that moment.
   */
  private final Provider<AppHaoNanRepository> repositoryProvider;

  public DiscoverModule_ProvideDiscoverPresenterFactory(DiscoverModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverPresenter get() {
    return provideDiscoverPresenter(module, repositoryProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverPresenterFactory create(DiscoverModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    return new DiscoverModule_ProvideDiscoverPresenterFactory(module, repositoryProvider);
  }

  /**
   * Null-checks the module's result, so a null presenter fails here with NullPointerException
   * rather than later in the fragment.
   */
  public static DiscoverPresenter provideDiscoverPresenter(DiscoverModule instance,
      AppHaoNanRepository repository) {
    return Preconditions.checkNotNull(instance.provideDiscoverPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
