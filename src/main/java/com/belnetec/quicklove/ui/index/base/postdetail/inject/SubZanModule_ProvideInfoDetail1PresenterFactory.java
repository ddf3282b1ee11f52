/*
 * Creates a SubZanPresenter through a SubZanModule. get fetches a CommonRepository from
 * iModelProvider; the static provideInfoDetail1Presenter then has the module build the presenter
 * from it and throws a NullPointerException if the module returns null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.postdetail.SubZanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubZanModule_ProvideInfoDetail1PresenterFactory implements Factory<SubZanPresenter> {
  private final SubZanModule module;

  /**
   * Read once per get call, so the repository instance follows whatever scope that provider has.
   */
  private final Provider<CommonRepository> iModelProvider;

  public SubZanModule_ProvideInfoDetail1PresenterFactory(SubZanModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubZanPresenter get() {
    return provideInfoDetail1Presenter(module, iModelProvider.get());
  }

  public static SubZanModule_ProvideInfoDetail1PresenterFactory create(SubZanModule module, Provider<CommonRepository> iModelProvider) {
    return new SubZanModule_ProvideInfoDetail1PresenterFactory(module, iModelProvider);
  }

  /**
   * Usable without a factory object when the caller already holds a repository.
   */
  public static SubZanPresenter provideInfoDetail1Presenter(SubZanModule instance, CommonRepository iModel) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
