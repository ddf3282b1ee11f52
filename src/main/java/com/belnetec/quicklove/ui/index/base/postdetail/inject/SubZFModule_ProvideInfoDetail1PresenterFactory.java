/*
 * Builds a SubZFPresenter through a SubZFModule. Each get call first asks iModelProvider for a
 * CommonRepository, then hands module and repository to the static provideInfoDetail1Presenter,
 * which calls the module's method and rejects a null result with a NullPointerException.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZFPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubZFModule_ProvideInfoDetail1PresenterFactory implements Factory<SubZFPresenter> {
  private final SubZFModule module;

  /**
   * Consulted on every get call, so whether the repository is shared or fresh depends on that
   * provider's scope, not on this class.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubZFModule_ProvideInfoDetail1PresenterFactory(SubZFModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubZFPresenter get() {
    return provideInfoDetail1Presenter(module, iModelProvider.get());
  }

  public static SubZFModule_ProvideInfoDetail1PresenterFactory create(SubZFModule module, Provider<CommonRepository> iModelProvider) {
    return new SubZFModule_ProvideInfoDetail1PresenterFactory(module, iModelProvider);
  }

  public static SubZFPresenter provideInfoDetail1Presenter(SubZFModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
