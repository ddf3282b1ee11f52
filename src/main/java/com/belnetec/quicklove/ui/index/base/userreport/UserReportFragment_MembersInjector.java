/*
 * Fills a UserReportFragment's injected fields from two providers. The presenter is set through
 * the base fragment's mPresenter injector, and fileService is assigned directly. Each
 * injectMembers call asks both providers for a value; whether instances are shared depends on how
 * those providers are scoped.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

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
      Provider<UserReportPresenter> mPresenterProvider, Provider<FileService> fileServiceProvider) {
    return new UserReportFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(UserReportFragment instance) {
    // The presenter is set before fileService; both are needed by commit.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(UserReportFragment instance, FileService fileService) {
    // A direct assignment works because fileService is package-private and this class is in the
    // same package.
    instance.fileService = fileService;
  }
}
