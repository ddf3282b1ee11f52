/*
 * Lets Dagger create a LoginAndRegisterPresenter by taking a repository from its provider and
 * passing it to the module's provides method. The component wraps this factory in DoubleCheck, so
 * the presenter is built only on the first request.
 */
package com.belnetec.quicklove.main.base.loginandregister.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 提供LoginAndRegisterPresenter
 */
public final class LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory implements Factory<LoginAndRegisterPresenter> {
  private final LoginAndRegisterModule module;

  /**
   * Supplies the repository; in the component this is CommonRepositoryProvider reading from
   * AppComponent.
   */
  private final Provider<CommonRepository> iModelProvider;

  public LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory(LoginAndRegisterModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public LoginAndRegisterPresenter get() {
    // Without caching, each call builds a new presenter and asks the provider for the repository
    // again.
    return provideLoginAndRegisterPresenter(module, iModelProvider.get());
  }

  public static LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory create(LoginAndRegisterModule module, Provider<CommonRepository> iModelProvider) {
    return new LoginAndRegisterModule_ProvideLoginAndRegisterPresenterFactory(module, iModelProvider);
  }

  public static LoginAndRegisterPresenter provideLoginAndRegisterPresenter(LoginAndRegisterModule instance, CommonRepository iModel) {
    // A null from the module would throw NullPointerException with this message; the module's
    // method returns a newly constructed presenter.
    return Preconditions.checkNotNull(instance.provideLoginAndRegisterPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
