/*
 * Factory for UserReportPresenter: each get pulls a repository from its provider and asks the
 * module for a new presenter, rejecting a null result. No caching happens here;
 * DaggerUserReportComponent adds that by wrapping this factory in DoubleCheck.
 */
package com.belnetec.quicklove.main.base.userreport.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.userreport.UserReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideUserReportPresenterFactory implements Factory<UserReportPresenter> {
  private final UserReportModule module;

  /**
   * Read on every get, so an uncached caller gets a fresh repository lookup and a fresh presenter
   * each time.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public UserReportModule_ProvideUserReportPresenterFactory(UserReportModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserReportPresenter get() {
    return provideUserReportPresenter(module, repositoryProvider.get());
  }

  public static UserReportModule_ProvideUserReportPresenterFactory create(UserReportModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new UserReportModule_ProvideUserReportPresenterFactory(module, repositoryProvider);
  }

  /**
   * Static form for callers that already hold a repository; a null presenter from the module
   * throws NullPointerException.
   */
  public static UserReportPresenter provideUserReportPresenter(UserReportModule module,
      CommonRepository commonRepository) {
    return Preconditions.checkNotNull(module.provideUserReportPresenter(commonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
