/*
 * Injects InfoDetailFragment's dependencies: the presenter through the base fragment's injector,
 * then fileService written straight into the fragment's package-visible field.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailFragment_MembersInjector implements MembersInjector<InfoDetailFragment> {
  private final Provider<InfoDetailPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public InfoDetailFragment_MembersInjector(Provider<InfoDetailPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<InfoDetailFragment> create(
      Provider<InfoDetailPresenter> mPresenterProvider, Provider<FileService> fileServiceProvider) {
    return new InfoDetailFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(InfoDetailFragment instance) {
    // Each injection calls get() on both providers, so the provider bindings decide whether
    // instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(InfoDetailFragment instance, FileService fileService) {
    // Writes the field directly, which only works because fileService in InfoDetailFragment is not
    // private.
    instance.fileService = fileService;
  }
}
