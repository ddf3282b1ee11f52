/*
 * Wraps HaoNanModuleYK.provideHaoNanPresenter in a Factory. Each get resolves a repository from
 * iModelProvider, then the static helper asks the module for a presenter and throws a
 * NullPointerException if the module returns null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.HaoNanPresenterYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModuleYK_ProvideHaoNanPresenterFactory implements Factory<HaoNanPresenterYK> {
  private final HaoNanModuleYK module;

  private final Provider<CommonRepository> iModelProvider;

  public HaoNanModuleYK_ProvideHaoNanPresenterFactory(HaoNanModuleYK module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public HaoNanPresenterYK get() {
    // Every call asks the repository provider again and receives a presenter newly constructed by
    // the module; this factory keeps no instance between calls.
    return provideHaoNanPresenter(module, iModelProvider.get());
  }

  public static HaoNanModuleYK_ProvideHaoNanPresenterFactory create(HaoNanModuleYK module,
      Provider<CommonRepository> iModelProvider) {
    return new HaoNanModuleYK_ProvideHaoNanPresenterFactory(module, iModelProvider);
  }

  public static HaoNanPresenterYK provideHaoNanPresenter(HaoNanModuleYK instance,
      CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNanPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
