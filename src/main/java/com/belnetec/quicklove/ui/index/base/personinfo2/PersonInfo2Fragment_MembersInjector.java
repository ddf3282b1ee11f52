/*
 * Fills a PersonInfo2Fragment's dependencies from two providers. The presenter is set through
 * BaseFragment_MembersInjector, and fileService is assigned directly to the fragment's
 * package-level field.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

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
    // Each call asks the providers for a value, so repeated injection may hand out different
    // instances depending on how the providers are scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(PersonInfo2Fragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
