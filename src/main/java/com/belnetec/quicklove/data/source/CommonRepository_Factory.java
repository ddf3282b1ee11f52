/*
 * Builds CommonRepository instances for Dagger: get() creates one through the no-argument
 * constructor, then takes a source from each provider and assigns the two fields through the
 * members injector's static setters. create() only wraps the two providers, and newInstance()
 * returns an instance whose fields stay null.
 */
package com.belnetec.quicklove.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonDataSource> mCommonLocalDataSourceProvider;

  private final Provider<CommonDataSource> mCommonRemoteDataSourceProvider;

  public CommonRepository_Factory(
      Provider<CommonDataSource> mCommonLocalDataSourceProvider,
      Provider<CommonDataSource> mCommonRemoteDataSourceProvider) {
    this.mCommonLocalDataSourceProvider = mCommonLocalDataSourceProvider;
    this.mCommonRemoteDataSourceProvider = mCommonRemoteDataSourceProvider;
  }

  @Override
  public CommonRepository get() {
    // Construction comes first, then the local field, then the remote one; if a provider throws,
    // the half-filled instance is never returned.
    CommonRepository instance = new CommonRepository();
    CommonRepository_MembersInjector.injectMCommonLocalDataSource(
        instance, mCommonLocalDataSourceProvider.get());
    CommonRepository_MembersInjector.injectMCommonRemoteDataSource(
        instance, mCommonRemoteDataSourceProvider.get());
    return instance;
  }

  public static CommonRepository_Factory create(
      Provider<CommonDataSource> mCommonLocalDataSourceProvider,
      Provider<CommonDataSource> mCommonRemoteDataSourceProvider) {
    return new CommonRepository_Factory(
        mCommonLocalDataSourceProvider, mCommonRemoteDataSourceProvider);
  }

  public static CommonRepository newInstance() {
    return new CommonRepository();
  }
}
