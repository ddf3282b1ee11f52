/*
 * Fills a BridgeX5WebFragment's injected fields from two providers. The presenter goes through the
 * base fragment's injector into its inherited presenter field, and the file service is assigned
 * here. Each injectMembers call pulls a value from each provider, so whether instances are shared
 * depends on how those providers were built.
 */
package com.belnetec.quicklove.main.common.browser;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeX5WebFragment_MembersInjector implements MembersInjector<BridgeX5WebFragment> {
  private final Provider<BridgeX5WebPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public BridgeX5WebFragment_MembersInjector(
      Provider<BridgeX5WebPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<BridgeX5WebFragment> create(
      Provider<BridgeX5WebPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new BridgeX5WebFragment_MembersInjector(mPresenterProvider, fileServiceProvider);  }

  @Override
  public void injectMembers(BridgeX5WebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  /**
   * Assigns the field directly, so fileService must stay visible to this package. The component
   * calls this static form without building an injector.
   */
  public static void injectFileService(BridgeX5WebFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
