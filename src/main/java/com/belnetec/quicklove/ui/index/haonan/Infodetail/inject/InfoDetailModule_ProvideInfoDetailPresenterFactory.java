/*
 * Turns InfoDetailModule's presenter method into a Dagger Factory. get pulls a CommonRepository
 * from the stored provider and passes it, with the module, to the static method. That method calls
 * the module and refuses a null presenter; no caching happens here.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoDetailModule_ProvideInfoDetailPresenterFactory
    implements Factory<InfoDetailPresenter> {
  private final InfoDetailModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public InfoDetailModule_ProvideInfoDetailPresenterFactory(
      InfoDetailModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // Each call reads the repository and builds a new presenter; one shared presenter only comes
    // from wrapping this factory, as DaggerInfoDetailComponent does with DoubleCheck.
    return provideInfoDetailPresenter(module, repositoryProvider.get());
  }

  public static InfoDetailModule_ProvideInfoDetailPresenterFactory create(
      InfoDetailModule module, Provider<CommonRepository> repositoryProvider) {
    return new InfoDetailModule_ProvideInfoDetailPresenterFactory(module, repositoryProvider);
  }

  public static InfoDetailPresenter provideInfoDetailPresenter(
      InfoDetailModule instance, CommonRepository repository) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInfoDetailPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
