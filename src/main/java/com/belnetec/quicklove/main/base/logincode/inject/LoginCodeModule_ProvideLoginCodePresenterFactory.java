/*
 * Factory for the login-code presenter. On each get it pulls a CommonRepository from its provider,
 * asks the module to build a new LoginCodePresenter with it, and throws if the result is null. It
 * keeps no instance; DaggerLoginCodeComponent wraps it in DoubleCheck so that one presenter is
 * reused.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.logincode.LoginCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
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
    // The repository is fetched before the module call, so a null from AppComponent fails in that
    // provider's own check first.
    return Preconditions.checkNotNull(
        module.provideLoginCodePresenter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginCodeModule_ProvideLoginCodePresenterFactory create(
      LoginCodeModule module, Provider<CommonRepository> repositoryProvider) {
    return new LoginCodeModule_ProvideLoginCodePresenterFactory(module, repositoryProvider);
  }

  /**
   * Same work as get, but with a repository the caller has already resolved.
   */
  public static LoginCodePresenter provideLoginCodePresenter(
      LoginCodeModule instance, CommonRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideLoginCodePresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
