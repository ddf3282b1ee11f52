/*
 * Creates a FindPWDPresenter on each get by pulling a repository from the given provider and
 * passing it to the module's provide method. Nothing here caches the result;
 * DaggerFindPWDComponent wraps this factory in DoubleCheck so that its presenter is built once.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.findpwd.FindPWDPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPWDModule_ProvideFindPWDPresenterFactory implements Factory<FindPWDPresenter> {
  private final FindPWDModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public FindPWDModule_ProvideFindPWDPresenterFactory(FindPWDModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public FindPWDPresenter get() {
    // The repository is fetched before the module is called, so a failing repository lookup stops
    // before any presenter is constructed.
    return provideFindPWDPresenter(module, commonRepositoryProvider.get());
  }

  public static FindPWDModule_ProvideFindPWDPresenterFactory create(FindPWDModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FindPWDModule_ProvideFindPWDPresenterFactory(module, commonRepositoryProvider);
  }

  public static FindPWDPresenter provideFindPWDPresenter(FindPWDModule instance,
      CommonRepository commonRepository) {
    // A null presenter from the module becomes an immediate exception carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.provideFindPWDPresenter(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
