/*
 * Dagger factory for SubHaoNan2Presenter. Each get() fetches a CommonRepository from
 * iModelProvider and passes it, with the stored module, to the static provideHaoNan2Presenter.
 * That method calls SubHaoNan2Module.provideHaoNan2Presenter, which builds a new presenter around
 * the module's fragment, and rejects null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan2Module_ProvideHaoNan2PresenterFactory implements Factory<SubHaoNan2Presenter> {
  private final SubHaoNan2Module module;

  /**
   * This provider is read on every get(), so whether presenters share one repository depends on
   * the provider, not on this class.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan2Module_ProvideHaoNan2PresenterFactory(SubHaoNan2Module module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan2Presenter get() {
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan2Module_ProvideHaoNan2PresenterFactory create(
      SubHaoNan2Module module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan2Module_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  /**
   * Static, so a presenter can be made from a module and repository without a factory. A null
   * result throws a NullPointerException with the given message.
   */
  public static SubHaoNan2Presenter provideHaoNan2Presenter(
      SubHaoNan2Module instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNan2Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
