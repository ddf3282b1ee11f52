/*
 * Creates a SubHaoNan2Presenter by fetching a CommonRepository from iModelProvider and passing it
 * to the module's provideHaoNan2Presenter. The provider and the module are both called on every
 * get(). Single-instance behaviour therefore has to come from whatever holds this factory.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan2Module_ProvideHaoNan2PresenterFactory implements Factory<SubHaoNan2Presenter> {
  private final SubHaoNan2Module module;

  /**
   * Supplies the repository argument; it is resolved again on each get() before the module runs.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan2Module_ProvideHaoNan2PresenterFactory(SubHaoNan2Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan2Presenter get() {
    return provideHaoNan2Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan2Module_ProvideHaoNan2PresenterFactory create(SubHaoNan2Module module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan2Module_ProvideHaoNan2PresenterFactory(module, iModelProvider);
  }

  public static SubHaoNan2Presenter provideHaoNan2Presenter(SubHaoNan2Module module, CommonRepository iModel) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.<SubHaoNan2Presenter>checkNotNull(module.provideHaoNan2Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
