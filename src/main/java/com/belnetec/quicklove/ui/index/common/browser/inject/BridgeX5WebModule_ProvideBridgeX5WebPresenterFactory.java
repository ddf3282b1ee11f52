/*
 * Factory that builds a presenter through BridgeX5WebModule and reads a CommonRepository from its
 * provider on each get(). Every call creates a new presenter, and DaggerBridgeX5WebComponent wraps
 * this factory in DoubleCheck so that only one presenter is made per component.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory implements Factory<BridgeX5WebPresenter> {
  private final BridgeX5WebModule module;

  private final Provider<CommonRepository> iModelProvider;

  public BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory(BridgeX5WebModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BridgeX5WebPresenter get() {
    // The repository is fetched before the module runs, so if its provider throws, no presenter is
    // created.
    return provideBridgeX5WebPresenter(module, iModelProvider.get());
  }

  public static BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory create(BridgeX5WebModule module,
      Provider<CommonRepository> iModelProvider) {
    return new BridgeX5WebModule_ProvideBridgeX5WebPresenterFactory(module, iModelProvider);
  }

  public static BridgeX5WebPresenter provideBridgeX5WebPresenter(BridgeX5WebModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideBridgeX5WebPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
