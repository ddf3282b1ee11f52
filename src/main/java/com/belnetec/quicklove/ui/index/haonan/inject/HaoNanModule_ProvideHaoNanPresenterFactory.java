/*
 * Adapts HaoNanModule.provideHaoNanPresenter to a Factory. Each get resolves a repository from
 * iModelProvider, and the static helper then asks the module for a presenter, failing with a
 * NullPointerException if it gets null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModule_ProvideHaoNanPresenterFactory implements Factory<HaoNanPresenter> {
  private final HaoNanModule module;

  private final Provider<CommonRepository> iModelProvider;

  public HaoNanModule_ProvideHaoNanPresenterFactory(HaoNanModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public HaoNanPresenter get() {
    // No instance is kept between calls: every get builds a new presenter, so one shared presenter
    // depends on how the component wraps this factory.
    return provideHaoNanPresenter(module, iModelProvider.get());
  }

  public static HaoNanModule_ProvideHaoNanPresenterFactory create(HaoNanModule module,
      Provider<CommonRepository> iModelProvider) {
    return new HaoNanModule_ProvideHaoNanPresenterFactory(module, iModelProvider);
  }

  public static HaoNanPresenter provideHaoNanPresenter(HaoNanModule instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNanPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
