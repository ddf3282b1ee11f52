/*
 * Fills the two data-source fields of a repository that already exists. injectMembers pulls one
 * value from each provider and hands it to the static setters. The factory calls those setters
 * directly with values it has already fetched.
 */
package com.belnetec.quicklove.data.source;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppHaoNanRepository_MembersInjector
    implements MembersInjector<AppHaoNanRepository> {
  private final Provider<AppHaoNanDataSource> mLocalDataSourceProvider;

  private final Provider<AppHaoNanDataSource> mRemoteDataSourceProvider;

  public AppHaoNanRepository_MembersInjector(
      Provider<AppHaoNanDataSource> mLocalDataSourceProvider,
      Provider<AppHaoNanDataSource> mRemoteDataSourceProvider) {
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  public static MembersInjector<AppHaoNanRepository> create(
      Provider<AppHaoNanDataSource> mLocalDataSourceProvider,
      Provider<AppHaoNanDataSource> mRemoteDataSourceProvider) {
    return new AppHaoNanRepository_MembersInjector(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(AppHaoNanRepository instance) {
    // Local is fetched and set before remote, and each injectMembers call overwrites both fields
    // with fresh provider values.
    injectMLocalDataSource(instance, mLocalDataSourceProvider.get());
    injectMRemoteDataSource(instance, mRemoteDataSourceProvider.get());
  }

  public static void injectMLocalDataSource(
      AppHaoNanRepository instance, AppHaoNanDataSource mLocalDataSource) {
    // A plain field write, which works only while the field is non-private and in this package; it
    // takes any value, null included, without checks.
    instance.mLocalDataSource = mLocalDataSource;
  }

  public static void injectMRemoteDataSource(
      AppHaoNanRepository instance, AppHaoNanDataSource mRemoteDataSource) {
    instance.mRemoteDataSource = mRemoteDataSource;
  }
}
