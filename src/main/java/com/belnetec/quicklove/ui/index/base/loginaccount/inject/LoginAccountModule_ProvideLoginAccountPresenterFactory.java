/*
 * Builds presenters from LoginAccountModule: create pairs a module with a repository provider, and
 * each get asks that provider for a repository and then calls the module's presenter method. The
 * factory keeps no instance; the component wraps it in DoubleCheck so one presenter is made per
 * component.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAccountModule_ProvideLoginAccountPresenterFactory implements Factory<LoginAccountPresenter> {
  private final LoginAccountModule module;

  private final Provider<CommonRepository> iModelProvider;

  public LoginAccountModule_ProvideLoginAccountPresenterFactory(LoginAccountModule module,
      Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public LoginAccountPresenter get() {
    // The repository is requested anew on every get, before the module is called.
    return provideLoginAccountPresenter(module, iModelProvider.get());
  }

  public static LoginAccountModule_ProvideLoginAccountPresenterFactory create(LoginAccountModule module,
      Provider<CommonRepository> iModelProvider) {
    return new LoginAccountModule_ProvideLoginAccountPresenterFactory(module, iModelProvider);
  }

  public static LoginAccountPresenter provideLoginAccountPresenter(LoginAccountModule instance,
      CommonRepository iModel) {
    // A null presenter from the module becomes an exception here rather than reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideLoginAccountPresenter(iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
