/*
 * Turns LoginCodeModule.provideLoginCodePresenter into a Factory. Each get() pulls a
 * CommonRepository from repositoryProvider and asks the module for a new presenter built with it.
 * The factory caches nothing; DaggerLoginCodeComponent wraps it in DoubleCheck to keep one
 * presenter.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginCodeModule_ProvideLoginCodePresenterFactory
    implements Factory<LoginCodePresenter> {
  private final LoginCodeModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public LoginCodeModule_ProvideLoginCodePresenterFactory(
      LoginCodeModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginCodePresenter get() {
    // The repository is fetched on every call, so its own provider decides whether the same
    // instance is shared.
    return provideLoginCodePresenter(module, repositoryProvider.get());
  }

  public static LoginCodeModule_ProvideLoginCodePresenterFactory create(
      LoginCodeModule module, Provider<CommonRepository> repositoryProvider) {
    return new LoginCodeModule_ProvideLoginCodePresenterFactory(module, repositoryProvider);
  }

  public static LoginCodePresenter provideLoginCodePresenter(
      LoginCodeModule instance, CommonRepository repository) {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLoginCodePresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
