/*
 * Adapts SubInfoDetail1Module.provideInfoDetail1Presenter to a Factory, and get pulls a fresh
 * CommonRepository from iModelProvider each time. Nothing is cached here, so repeated gets build
 * separate presenters. The component gets its single presenter only by wrapping this factory in
 * DoubleCheck.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory implements Factory<SubInfoDetail1Presenter> {
  private final SubInfoDetail1Module module;

  private final Provider<CommonRepository> iModelProvider;

  public SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory(SubInfoDetail1Module module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SubInfoDetail1Presenter get() {
    // The repository is resolved first, so an exception from iModelProvider aborts creation before
    // the module method is ever called.
    return provideInfoDetail1Presenter(module, iModelProvider.get());
  }

  public static SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory create(SubInfoDetail1Module module, Provider<CommonRepository> iModelProvider) {
    return new SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory(module, iModelProvider);
  }

  public static SubInfoDetail1Presenter provideInfoDetail1Presenter(SubInfoDetail1Module instance, CommonRepository iModel) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInfoDetail1Presenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
