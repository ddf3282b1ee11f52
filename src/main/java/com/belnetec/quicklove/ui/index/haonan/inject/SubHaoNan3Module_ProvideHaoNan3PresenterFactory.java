/*
 * Dagger factory for SubHaoNan3Presenter. Each get() takes a CommonRepository from iModelProvider
 * and passes it, with the stored module, to the static provideHaoNan3Presenter. That method calls
 * SubHaoNan3Module.provideHaoNan3Presenter to build a presenter around the module's fragment and
 * rejects a null result.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan3Module_ProvideHaoNan3PresenterFactory implements Factory<SubHaoNan3Presenter> {
  private final SubHaoNan3Module module;

  /**
   * Consulted on every get(). Any sharing of the repository between presenters comes from this
   * provider.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan3Module_ProvideHaoNan3PresenterFactory(SubHaoNan3Module module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan3Presenter get() {
    return provideHaoNan3Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan3Module_ProvideHaoNan3PresenterFactory create(
      SubHaoNan3Module module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan3Module_ProvideHaoNan3PresenterFactory(module, iModelProvider);
  }

  /**
   * Lets callers build a presenter from a module and a repository without a factory instance. A
   * null return throws a NullPointerException with the message given.
   */
  public static SubHaoNan3Presenter provideHaoNan3Presenter(
      SubHaoNan3Module instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideHaoNan3Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
