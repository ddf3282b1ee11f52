/*
 * Turns the module's presenter method into a Factory. Each get first pulls a repository from the
 * stored provider, then asks the module for a new presenter and rejects a null result. This class
 * does no caching; the component adds it by wrapping the factory in DoubleCheck.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPWDModule_ProvideFindPWDPresenterFactory implements Factory<FindPWDPresenter> {
  private final FindPWDModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public FindPWDModule_ProvideFindPWDPresenterFactory(FindPWDModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindPWDPresenter get() {
    // The repository provider is queried on every call, before the module method runs.
    return provideFindPWDPresenter(module, repositoryProvider.get());
  }

  public static FindPWDModule_ProvideFindPWDPresenterFactory create(FindPWDModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new FindPWDModule_ProvideFindPWDPresenterFactory(module, repositoryProvider);
  }

  public static FindPWDPresenter provideFindPWDPresenter(FindPWDModule instance,
      CommonRepository repository) {
    return Preconditions.checkNotNull(instance.provideFindPWDPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
