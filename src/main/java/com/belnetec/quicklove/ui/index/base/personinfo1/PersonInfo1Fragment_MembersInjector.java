/*
 * Sets a PersonInfo1Fragment's dependencies from two providers. The presenter goes through the
 * base fragment's injector, and the file service is assigned straight to the fragment's field.
 * Each injectMembers call asks both providers again, so whether the same instances come back
 * depends on how those providers were built.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfo1Fragment_MembersInjector implements MembersInjector<PersonInfo1Fragment> {
  /**
   * Supplies the presenter that is handed to the base fragment's injector, not set here directly.
   */
  private final Provider<PersonInfo1Presenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public PersonInfo1Fragment_MembersInjector(Provider<PersonInfo1Presenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<PersonInfo1Fragment> create(
      Provider<PersonInfo1Presenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new PersonInfo1Fragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(PersonInfo1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Static so a component can inject a file service it already holds without building this class.
   */
  public static void injectFileService(PersonInfo1Fragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
