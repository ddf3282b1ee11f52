/*
 * Turns InfoDetailModule.provideInfoDetailPresenter into a Factory, taking a CommonRepository from
 * a provider on each get. It does no caching of its own, so each get builds a new presenter.
 * DoubleCheck in the component is what limits it to one presenter per component.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoDetailModule_ProvideInfoDetailPresenterFactory implements Factory<InfoDetailPresenter> {
  private final InfoDetailModule module;

  private final Provider<CommonRepository> iModelProvider;

  public InfoDetailModule_ProvideInfoDetailPresenterFactory(InfoDetailModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // The repository is fetched before the module method runs, so a failing repository provider
    // stops the work before any presenter is constructed.
    return provideInfoDetailPresenter(module, iModelProvider.get());
  }

  public static InfoDetailModule_ProvideInfoDetailPresenterFactory create(InfoDetailModule module, Provider<CommonRepository> iModelProvider) {
    return new InfoDetailModule_ProvideInfoDetailPresenterFactory(module, iModelProvider);
  }

  public static InfoDetailPresenter provideInfoDetailPresenter(InfoDetailModule instance, CommonRepository iModel) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInfoDetailPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
