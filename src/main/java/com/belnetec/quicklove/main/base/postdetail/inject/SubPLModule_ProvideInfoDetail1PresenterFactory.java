/*
 * Exposes SubPLModule's presenter binding as a Dagger Factory. get takes a repository from the
 * provider and lets the module construct a new SubPLPresenter with it. DaggerSubPLComponent wraps
 * this factory in DoubleCheck, so a component calls get here only once.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.postdetail.SubPLPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SubPLModule_ProvideInfoDetail1PresenterFactory
    implements Factory<SubPLPresenter> {
  private final SubPLModule module;

  private final Provider<CommonRepository> iModelProvider;

  public SubPLModule_ProvideInfoDetail1PresenterFactory(
      SubPLModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubPLPresenter get() {
    // Fetches the repository on every call, so each uncached get makes a new presenter from a
    // fresh lookup.
    return provideInfoDetail1Presenter(module, iModelProvider.get());
  }

  public static SubPLModule_ProvideInfoDetail1PresenterFactory create(
      SubPLModule module, Provider<CommonRepository> iModelProvider) {
    return new SubPLModule_ProvideInfoDetail1PresenterFactory(module, iModelProvider);
  }

  public static SubPLPresenter provideInfoDetail1Presenter(
      SubPLModule instance, CommonRepository iModel) {
    // Converts a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(
            instance.provideInfoDetail1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
