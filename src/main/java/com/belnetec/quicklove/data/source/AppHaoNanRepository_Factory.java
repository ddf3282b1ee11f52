/*
 * Builds AppHaoNanRepository objects for Dagger from one provider per data source. On each get it
 * creates a repository and has the members injector fill both fields. create only wraps the
 * providers, and newInstance builds a bare repository.
 */
package com.belnetec.quicklove.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHaoNanRepository_Factory implements Factory<AppHaoNanRepository> {
  private final Provider<AppHaoNanDataSource> mLocalDataSourceProvider;

  private final Provider<AppHaoNanDataSource> mRemoteDataSourceProvider;

  public AppHaoNanRepository_Factory(
      Provider<AppHaoNanDataSource> mLocalDataSourceProvider,
      Provider<AppHaoNanDataSource> mRemoteDataSourceProvider) {
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  @Override
  public AppHaoNanRepository get() {
    // Field injection runs after the no-argument constructor, and each get asks both providers
    // again, so every call yields a new repository.
    AppHaoNanRepository instance = new AppHaoNanRepository();
    AppHaoNanRepository_MembersInjector.injectMLocalDataSource(
        instance, mLocalDataSourceProvider.get());
    AppHaoNanRepository_MembersInjector.injectMRemoteDataSource(
        instance, mRemoteDataSourceProvider.get());
    return instance;
  }

  public static AppHaoNanRepository_Factory create(
      Provider<AppHaoNanDataSource> mLocalDataSourceProvider,
      Provider<AppHaoNanDataSource> mRemoteDataSourceProvider) {
    return new AppHaoNanRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }

  /**
   * No provider is consulted here, so both source fields stay null until something injects them.
   */
  public static AppHaoNanRepository newInstance() {
    return new AppHaoNanRepository();
  }
}
