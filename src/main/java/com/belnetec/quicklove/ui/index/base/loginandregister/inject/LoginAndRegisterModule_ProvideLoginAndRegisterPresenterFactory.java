/*
 * Factory for the presenter. Each get pulls a CommonRepository from its provider, then calls
 * module.provideLoginAndRegisterPresenter, which constructs a new presenter every time. One
 * presenter per component depends on the DoubleCheck wrapper added in the component. A null result
 * from the module throws a NullPointerException instead of being returned.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory
    implements Factory<LoginAndRegisterPresenter> {
  private final LoginAndRegisterModule module;

  /**
   * Resolved lazily, only when get is called.
   */
  private final Provider<CommonRepository> repositoryProvider;

  public LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory(
      LoginAndRegisterModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginAndRegisterPresenter get() {
    // The repository is fetched before the module call, so a null repository fails in the provider
    // first.
    return provideLoginAndRegisterPresenter(module, repositoryProvider.get());
  }

  public static LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory create(
      LoginAndRegisterModule module, Provider<CommonRepository> repositoryProvider) {
    return new LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory(
        module, repositoryProvider);
  }

  /**
   * Static form used by get, taking an already resolved repository.
   */
  public static LoginAndRegisterPresenter provideLoginAndRegisterPresenter(
      LoginAndRegisterModule module, CommonRepository repositoryManager) {
    return Preconditions.checkNotNull(
        module.provideLoginAndRegisterPresenter(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
