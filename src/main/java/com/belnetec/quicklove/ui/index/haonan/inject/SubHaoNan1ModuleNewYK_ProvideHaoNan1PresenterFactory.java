/*
 * Dagger factory for SubHaoNan1PresenterNewYK. Each get() asks iModelProvider for a
 * CommonRepository and hands it, with the stored module, to the static provideHaoNan1Presenter.
 * That method calls the module's provides method and rejects a null result. The static create lets
 * a caller build the factory from a module and a repository provider alone.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1PresenterNewYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1ModuleNewYK_ProvideHaoNan1PresenterFactory implements Factory<SubHaoNan1PresenterNewYK> {
  private final SubHaoNan1ModuleNewYK module;

  /**
   * This provider is read again on every get(). Whether each presenter sees the same repository
   * depends on the provider, not on this class.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan1ModuleNewYK_ProvideHaoNan1PresenterFactory(SubHaoNan1ModuleNewYK module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan1PresenterNewYK get() {
    return provideHaoNan1Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan1ModuleNewYK_ProvideHaoNan1PresenterFactory create(
      SubHaoNan1ModuleNewYK module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan1ModuleNewYK_ProvideHaoNan1PresenterFactory(module, iModelProvider);
  }

  /**
   * Callers can use this to get a presenter without a factory instance. A null from the module
   * becomes a NullPointerException with the message below.
   */
  public static SubHaoNan1PresenterNewYK provideHaoNan1Presenter(
      SubHaoNan1ModuleNewYK instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNan1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
