/*
 * Fills the injected fields of a PersonInfo1Fragment. injectMembers pulls a presenter and a
 * FileService from their providers. The presenter goes into mPresenter through BaseFragment's
 * injector, and the service is written straight into the package-visible fileService field. Each
 * call asks both providers again, so whether instances are shared depends on how those providers
 * were built.
 */
package com.belnetec.quicklove.main.base.personinfo1;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PersonInfo1Fragment_MembersInjector
    implements MembersInjector<PersonInfo1Fragment> {
  private final Provider<PersonInfo1Presenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public PersonInfo1Fragment_MembersInjector(
      Provider<PersonInfo1Presenter> mPresenterProvider,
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
    // The presenter is set before the file service, and neither value is null-checked here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Direct assignment works because fileService is package-private and this class shares its
   * package.
   */
  public static void injectFileService(PersonInfo1Fragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
