/*
 * Creates a SubHaoNan1Presenter by resolving a CommonRepository from iModelProvider and passing it
 * to the module's provideHaoNan1Presenter. The provider and the module are both consulted on every
 * get(). create() wraps the constructor, and the static method lets callers skip the factory
 * object.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.SubHaoNan1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1Module_ProvideHaoNan1PresenterFactory implements Factory<SubHaoNan1Presenter> {
  private final SubHaoNan1Module module;

  /**
   * Supplies the repository handed to the module; it is resolved anew on each get().
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubHaoNan1Module_ProvideHaoNan1PresenterFactory(SubHaoNan1Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubHaoNan1Presenter get() {
    return provideHaoNan1Presenter(module, iModelProvider.get());
  }

  public static SubHaoNan1Module_ProvideHaoNan1PresenterFactory create(SubHaoNan1Module module, Provider<CommonRepository> iModelProvider) {
    return new SubHaoNan1Module_ProvideHaoNan1PresenterFactory(module, iModelProvider);
  }

  public static SubHaoNan1Presenter provideHaoNan1Presenter(SubHaoNan1Module module, CommonRepository iModel) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.<SubHaoNan1Presenter>checkNotNull(module.provideHaoNan1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
