/*
 * Adapts LoginCodeModule.provideView to a Factory. get() takes a LoginCodeFragment from
 * fragmentProvider and hands it to the module, which returns it as the contract view. The
 * constructor and create() only store the two inputs.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeContract;
import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginCodeModule_ProvideViewFactory
    implements Factory<LoginCodeContract.View> {
  private final LoginCodeModule module;

  private final Provider<LoginCodeFragment> fragmentProvider;

  public LoginCodeModule_ProvideViewFactory(
      LoginCodeModule module, Provider<LoginCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginCodeContract.View get() {
    // Calls fragmentProvider again on each get(), with no caching in this class.
    return provideView(module, fragmentProvider.get());
  }

  public static LoginCodeModule_ProvideViewFactory create(
      LoginCodeModule module, Provider<LoginCodeFragment> fragmentProvider) {
    return new LoginCodeModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static LoginCodeContract.View provideView(LoginCodeModule instance, LoginCodeFragment fragment) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
