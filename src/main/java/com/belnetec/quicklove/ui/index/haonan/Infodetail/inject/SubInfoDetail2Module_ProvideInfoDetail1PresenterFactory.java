/*
 * Builds SubInfoDetail2Presenter instances for Dagger. Each get() first pulls a CommonRepository
 * from the supplied provider, then hands it to the module's provideInfoDetail1Presenter method.
 * Nothing is cached, so two calls may yield two presenters unless the caller wraps this factory.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory implements Factory<SubInfoDetail2Presenter> {
  private final SubInfoDetail2Module module;

  private final Provider<CommonRepository> iModelProvider;

  public SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory(SubInfoDetail2Module module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubInfoDetail2Presenter get() {
    // The repository is fetched again on every call, so the provider's own scoping decides whether
    // presenters share one repository.
    return provideInfoDetail1Presenter(module, iModelProvider.get());
  }

  public static SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory create(
      SubInfoDetail2Module module, Provider<CommonRepository> iModelProvider) {
    return new SubInfoDetail2Module_ProvideInfoDetail1PresenterFactory(module, iModelProvider);
  }

  public static SubInfoDetail2Presenter provideInfoDetail1Presenter(SubInfoDetail2Module instance,
      CommonRepository iModel) {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideInfoDetail1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
