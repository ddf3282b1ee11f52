/*
 * Assigns the two CommonDataSource fields of an existing CommonRepository from a pair of
 * providers. injectMembers() asks each provider for a value in turn, local first and then remote,
 * and stores it through the static setters, which the factory also calls directly. The setters
 * write the package-visible fields with no null check, so a null from a provider is stored as is.
 */
package com.belnetec.quicklove.data.source;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<CommonDataSource> mCommonLocalDataSourceProvider;

  private final Provider<CommonDataSource> mCommonRemoteDataSourceProvider;

  public CommonRepository_MembersInjector(
      Provider<CommonDataSource> mCommonLocalDataSourceProvider,
      Provider<CommonDataSource> mCommonRemoteDataSourceProvider) {
    this.mCommonLocalDataSourceProvider = mCommonLocalDataSourceProvider;
    this.mCommonRemoteDataSourceProvider = mCommonRemoteDataSourceProvider;
  }

  public static MembersInjector<CommonRepository> create(
      Provider<CommonDataSource> mCommonLocalDataSourceProvider,
      Provider<CommonDataSource> mCommonRemoteDataSourceProvider) {
    return new CommonRepository_MembersInjector(
        mCommonLocalDataSourceProvider, mCommonRemoteDataSourceProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same instance twice replaces both fields
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(CommonRepository instance) {
    injectMCommonLocalDataSource(instance, mCommonLocalDataSourceProvider.get());
    injectMCommonRemoteDataSource(instance, mCommonRemoteDataSourceProvider.get());
  }

  public static void injectMCommonLocalDataSource(
      CommonRepository instance, CommonDataSource mCommonLocalDataSource) {
    instance.mCommonLocalDataSource = mCommonLocalDataSource;
  }

  public static void injectMCommonRemoteDataSource(
      CommonRepository instance, CommonDataSource mCommonRemoteDataSource) {
    instance.mCommonRemoteDataSource = mCommonRemoteDataSource;
  }
}
