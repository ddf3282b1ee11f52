/*
 * Builds a SubHaoNan1PresenterNew by pulling a CommonRepository from iModelProvider and passing it
 * to the module's provideHaoNan1Presenter. Each get() queries the provider again and calls the
 * module again. Any single-instance behaviour therefore has to come from whatever wraps this
 * factory.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan1PresenterNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory implements Factory<SubHaoNan1PresenterNew> {
  private final SubHaoNan1ModuleNew module;

  /**
   * Source of the repository argument; it is queried on every get() before the module is called.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory(SubHaoNan1ModuleNew module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan1PresenterNew get() {
    return provideHaoNan1Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory create(SubHaoNan1ModuleNew module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory(module, iModelProvider);
  }

  public static SubHaoNan1PresenterNew provideHaoNan1Presenter(SubHaoNan1ModuleNew module, CommonRepository iModel) {
    // A null from the module throws a NullPointerException carrying this message rather than
    // reaching the caller.
    return Preconditions.<SubHaoNan1PresenterNew>checkNotNull(module.provideHaoNan1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
