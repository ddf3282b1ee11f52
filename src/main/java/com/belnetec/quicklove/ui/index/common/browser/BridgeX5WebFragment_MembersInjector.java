/*
 * Fills a BridgeX5WebFragment's dependencies by taking one value from each stored Provider and
 * assigning it into the fragment. The presenter is set through the base fragment injector, and the
 * file service goes straight into the fragment's fileService field. DaggerBridgeX5WebComponent
 * calls the static injectFileService directly and never uses an instance of this class.
 */
package com.belnetec.quicklove.ui.index.common.browser;

import com.belnetec.quicklove.base.mvp.BaseFragment_MembersInjector;
import com.belnetec.quicklove.base.netapi.FileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BridgeX5WebFragment_MembersInjector implements MembersInjector<BridgeX5WebFragment> {
  private final Provider<BridgeX5WebPresenter> mPresenterProvider;

  private final Provider<FileService> fileServiceProvider;

  public BridgeX5WebFragment_MembersInjector(Provider<BridgeX5WebPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<BridgeX5WebFragment> create(
      Provider<BridgeX5WebPresenter> mPresenterProvider,
      Provider<FileService> fileServiceProvider) {
    return new BridgeX5WebFragment_MembersInjector(mPresenterProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(BridgeX5WebFragment instance) {
    // Each injectMembers call invokes get() on both providers, so whether repeated injections
    // share one presenter depends on the provider supplied, such as one wrapped in DoubleCheck.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectFileService(BridgeX5WebFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
