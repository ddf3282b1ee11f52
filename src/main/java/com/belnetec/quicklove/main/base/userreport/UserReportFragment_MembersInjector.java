/*
 * Fills a UserReportFragment's injected fields: the presenter through the base fragment's injector
 * and fileService directly, each taken from its Provider at injection time.
 */
package com.belnetec.quicklove.main.base.userreport;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportFragment_MembersInjector implements MembersInjector<UserReportFragment> {
  private final Provider<UserReportPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public UserReportFragment_MembersInjector(Provider<UserReportPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<UserReportFragment> create(
      Provider<UserReportPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new UserReportFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    // Each call asks the providers again, so their scoping decides whether the same presenter or
    // service instance is reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Static, so the assignment works without an injector instance; it needs the field to stay
   * visible within the package.
   */
  public static void injectFileService(UserReportFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
