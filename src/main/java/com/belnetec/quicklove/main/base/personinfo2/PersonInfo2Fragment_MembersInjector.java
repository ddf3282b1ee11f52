/*
 * Fills a PersonInfo2Fragment's injected fields. injectMembers takes one instance from each
 * provider and passes the presenter to BaseFragment_MembersInjector.injectMPresenter and the
 * FileService to injectFileService. Each call does a fresh get() on both providers, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfo2Fragment_MembersInjector implements MembersInjector<PersonInfo2Fragment> {
  private final Provider<PersonInfo2Presenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public PersonInfo2Fragment_MembersInjector(Provider<PersonInfo2Presenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<PersonInfo2Fragment> create(
      Provider<PersonInfo2Presenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new PersonInfo2Fragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(PersonInfo2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(
      PersonInfo2Fragment instance, FileService fileService) {
    // Writes the field directly, so fileService in PersonInfo2Fragment cannot be private.
    instance.fileService = fileService;
  }
}
