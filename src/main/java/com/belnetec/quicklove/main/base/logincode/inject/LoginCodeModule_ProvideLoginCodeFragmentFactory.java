/*
 * Wraps LoginCodeModule.provideLoginCodeFragment as a Factory. Both get and the static helper call
 * the module on every use and reject a null result, so a module built with a null fragment fails
 * here with NullPointerException.
 */
package com.belnetec.quicklove.main.base.logincode.inject;

import com.belnetec.quicklove.main.base.logincode.LoginCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LoginCodeModule_ProvideLoginCodeFragmentFactory implements Factory<LoginCodeFragment> {
  private final LoginCodeModule module;

  public LoginCodeModule_ProvideLoginCodeFragmentFactory(LoginCodeModule module) {
    this.module = module;
  }

  @Override
  public LoginCodeFragment get() {
    return Preconditions.checkNotNull(
        module.provideLoginCodeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching is added here; a caller wanting one instance must wrap the factory itself.
   */
  public static LoginCodeModule_ProvideLoginCodeFragmentFactory create(LoginCodeModule module) {
    return new LoginCodeModule_ProvideLoginCodeFragmentFactory(module);
  }

  /**
   * Static form for callers that already hold the module and need no factory object.
   */
  public static LoginCodeFragment provideLoginCodeFragment(LoginCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginCodeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
