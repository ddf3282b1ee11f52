/*
 * Factory for the LoginCodeContract.View binding. It fetches the fragment from its provider and
 * passes it to module.provideView, which returns that same fragment typed as the view. A null at
 * either step ends in NullPointerException.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.main.base.logincode.LoginCodeContract;
import com.belnetec.quicklove.main.base.logincode.LoginCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginCodeModule_ProvideViewFactory implements Factory<LoginCodeContract.View> {
  private final LoginCodeModule module;

  private final Provider<LoginCodeFragment> fragmentProvider;

  public LoginCodeModule_ProvideViewFactory(
      LoginCodeModule module, Provider<LoginCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginCodeContract.View get() {
    // The fragment provider runs first, so its own null check fires before provideView is reached.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginCodeModule_ProvideViewFactory create(
      LoginCodeModule module, Provider<LoginCodeFragment> fragmentProvider) {
    return new LoginCodeModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static form taking an already resolved fragment.
   */
  public static LoginCodeContract.View provideView(
      LoginCodeModule instance, LoginCodeFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
