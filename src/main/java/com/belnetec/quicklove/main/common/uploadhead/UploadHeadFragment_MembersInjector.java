/*
 * Fills an UploadHeadFragment's two injected members. The presenter goes through the base
 * fragment's injector into mPresenter, and the FileService is written straight into the
 * package-visible fileService field. Each injectMembers call asks both providers once, so whether
 * instances are shared depends on the providers passed to create.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadHeadFragment_MembersInjector implements MembersInjector<UploadHeadFragment> {
  private final Provider<UploadHeadPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public UploadHeadFragment_MembersInjector(
      Provider<UploadHeadPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<UploadHeadFragment> create(
      Provider<UploadHeadPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new UploadHeadFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(UploadHeadFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(UploadHeadFragment instance, FileService fileService) {
    // Writes the field directly, which requires fileService to stay non-private and in this
    // package.
    instance.fileService = fileService;
  }
}
