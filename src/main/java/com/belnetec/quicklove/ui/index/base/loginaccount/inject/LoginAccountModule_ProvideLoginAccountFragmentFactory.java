/*
 * Adapts the module's fragment binding to Dagger's Factory interface: create wraps a module, get
 * delegates to the static provideLoginAccountFragment, and that method fails fast on a null
 * result.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginAccountModule_ProvideLoginAccountFragmentFactory implements Factory<LoginAccountFragment> {
  private final LoginAccountModule module;

  public LoginAccountModule_ProvideLoginAccountFragmentFactory(LoginAccountModule module) {
    this.module = module;
  }

  @Override
  public LoginAccountFragment get() {
    return provideLoginAccountFragment(module);
  }

  public static LoginAccountModule_ProvideLoginAccountFragmentFactory create(LoginAccountModule module) {
    return new LoginAccountModule_ProvideLoginAccountFragmentFactory(module);
  }

  public static LoginAccountFragment provideLoginAccountFragment(LoginAccountModule instance) {
    // Throws with this message when the module was built with a null fragment, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLoginAccountFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
