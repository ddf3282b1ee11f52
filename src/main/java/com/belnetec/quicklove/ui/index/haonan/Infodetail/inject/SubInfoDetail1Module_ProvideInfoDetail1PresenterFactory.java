/*
 * Turns SubInfoDetail1Module's presenter method into a Dagger Factory. get pulls a
 * CommonRepository from the stored provider and passes it, with the module, to the static method.
 * That method calls the module and refuses a null presenter; nothing is cached here.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail1Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory
    implements Factory<SubInfoDetail1Presenter> {
  private final SubInfoDetail1Module module;

  private final Provider<CommonRepository> repositoryProvider;

  public SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory(
      SubInfoDetail1Module module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubInfoDetail1Presenter get() {
    // Each call reads the repository and builds a new presenter; one shared presenter only comes
    // from wrapping this factory, as DaggerSubInfoDetail1Component does with DoubleCheck.
    return provideInfoDetail1Presenter(module, repositoryProvider.get());
  }

  public static SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory create(
      SubInfoDetail1Module module, Provider<CommonRepository> repositoryProvider) {
    return new SubInfoDetail1Module_ProvideInfoDetail1PresenterFactory(module, repositoryProvider);
  }

  public static SubInfoDetail1Presenter provideInfoDetail1Presenter(
      SubInfoDetail1Module instance, CommonRepository repository) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInfoDetail1Presenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
