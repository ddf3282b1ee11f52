/*
 * Builds an AboutPresenter on each get() by pulling a repository from its provider and passing it
 * to AboutModule.provideAboutPresenter, rejecting a null result. Any caching is left to whatever
 * wraps this factory.
 */
package com.belnetec.quicklove.main.mine.about.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.mine.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<AppHaoNanRepository> iModelProvider;

  public AboutModule_ProvideAboutPresenterFactory(
      AboutModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AboutPresenter get() {
    // The repository is fetched again on every call, so the provider decides whether one instance
    // is shared.
    return provideAboutPresenter(module, iModelProvider.get());
  }

  public static AboutModule_ProvideAboutPresenterFactory create(
      AboutModule module,
      Provider<AppHaoNanRepository> iModelProvider) {
    return new AboutModule_ProvideAboutPresenterFactory(module, iModelProvider);
  }

  public static AboutPresenter provideAboutPresenter(
      AboutModule instance,
      AppHaoNanRepository iModel) {
    // A null presenter from the module throws NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(instance.provideAboutPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
