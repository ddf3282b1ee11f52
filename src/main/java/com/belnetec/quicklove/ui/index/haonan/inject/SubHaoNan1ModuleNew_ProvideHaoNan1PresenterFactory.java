/*
 * Dagger factory for SubHaoNan1PresenterNew. On each get() it pulls a CommonRepository from
 * iModelProvider and passes it, with the module it holds, to the static provideHaoNan1Presenter.
 * That method delegates to the module's method of the same name and rejects null. The static
 * create builds the factory from the module and the repository provider.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory implements Factory<SubHaoNan1PresenterNew> {
  private final SubHaoNan1ModuleNew module;

  /**
   * This is queried on every get() call, so the repository is not cached here.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory(SubHaoNan1ModuleNew module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan1PresenterNew get() {
    return provideHaoNan1Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory create(
      SubHaoNan1ModuleNew module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan1ModuleNew_ProvideHaoNan1PresenterFactory(module, iModelProvider);
  }

  /**
   * Usable without a factory instance. A null presenter from the module fails here with a
   * NullPointerException, not later at the injection site.
   */
  public static SubHaoNan1PresenterNew provideHaoNan1Presenter(
      SubHaoNan1ModuleNew instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNan1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
