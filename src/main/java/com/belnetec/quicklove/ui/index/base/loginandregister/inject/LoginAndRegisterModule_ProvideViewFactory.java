/*
 * Factory for the View contract. It resolves the fragment through fragmentProvider and passes it
 * to module.provideView, which returns that same fragment. The View binding therefore follows
 * whatever the fragment provider yields. A null from the module throws a NullPointerException with
 * the given message instead of being returned.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterContract;
import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAndRegisterModule_ProvideViewFactory
    implements Factory<LoginAndRegisterContract.View> {
  private final LoginAndRegisterModule module;

  /**
   * Source of the fragment that is handed to provideView on each get.
   */
  private final Provider<LoginAndRegisterFragment> fragmentProvider;

  public LoginAndRegisterModule_ProvideViewFactory(
      LoginAndRegisterModule module, Provider<LoginAndRegisterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginAndRegisterContract.View get() {
    // The fragment is fetched first, then returned unchanged as the View.
    return provideView(module, fragmentProvider.get());
  }

  public static LoginAndRegisterModule_ProvideViewFactory create(
      LoginAndRegisterModule module, Provider<LoginAndRegisterFragment> fragmentProvider) {
    return new LoginAndRegisterModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static form used by get, with the fragment already resolved.
   */
  public static LoginAndRegisterContract.View provideView(
      LoginAndRegisterModule module, LoginAndRegisterFragment fragment) {
    return Preconditions.checkNotNull(
        module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
