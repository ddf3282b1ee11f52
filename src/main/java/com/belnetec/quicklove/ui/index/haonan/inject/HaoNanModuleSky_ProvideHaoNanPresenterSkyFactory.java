/*
 * Adapts HaoNanModuleSky.provideHaoNanPresenterSky to a Factory. On each get it pulls a repository
 * from iModelProvider, and the static helper then asks the module for a presenter, throwing a
 * NullPointerException if the module returns null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterSky;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModuleSky_ProvideHaoNanPresenterSkyFactory implements Factory<HaoNanPresenterSky> {
  private final HaoNanModuleSky module;

  private final Provider<CommonRepository> iModelProvider;

  public HaoNanModuleSky_ProvideHaoNanPresenterSkyFactory(HaoNanModuleSky module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public HaoNanPresenterSky get() {
    // Nothing is cached here: every get queries the repository provider again and gets a presenter
    // the module has just constructed, so a single shared instance depends on the component
    // wrapping this factory, for example in DoubleCheck.
    return provideHaoNanPresenterSky(module, iModelProvider.get());
  }

  public static HaoNanModuleSky_ProvideHaoNanPresenterSkyFactory create(HaoNanModuleSky module,
      Provider<CommonRepository> iModelProvider) {
    return new HaoNanModuleSky_ProvideHaoNanPresenterSkyFactory(module, iModelProvider);
  }

  public static HaoNanPresenterSky provideHaoNanPresenterSky(HaoNanModuleSky instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNanPresenterSky(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
