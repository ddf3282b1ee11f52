/*
 * Creates a SubHaoNan3Presenter by fetching a CommonRepository from iModelProvider and passing it
 * to the module's provideHaoNan3Presenter. The provider and the module are both called on every
 * get(). Single-instance behaviour therefore has to come from whatever holds this factory.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan3Module_ProvideHaoNan3PresenterFactory implements Factory<SubHaoNan3Presenter> {
  private final SubHaoNan3Module module;

  /**
   * Supplies the repository argument; it is resolved again on each get() before the module runs.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan3Module_ProvideHaoNan3PresenterFactory(SubHaoNan3Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan3Presenter get() {
    return provideHaoNan3Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan3Module_ProvideHaoNan3PresenterFactory create(SubHaoNan3Module module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan3Module_ProvideHaoNan3PresenterFactory(module, iModelProvider);
  }

  public static SubHaoNan3Presenter provideHaoNan3Presenter(SubHaoNan3Module module, CommonRepository iModel) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.<SubHaoNan3Presenter>checkNotNull(module.provideHaoNan3Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
