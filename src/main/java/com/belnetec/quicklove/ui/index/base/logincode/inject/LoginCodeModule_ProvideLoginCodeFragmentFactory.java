/*
 * Wraps LoginCodeModule.provideLoginCodeFragment as a Factory. Both get() and the static method
 * call the module on every request, and create() only builds the wrapper.
 */
package com.belnetec.quicklove.ui.index.base.logincode.inject;

import com.belnetec.quicklove.ui.index.base.logincode.LoginCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginCodeModule_ProvideLoginCodeFragmentFactory
    implements Factory<LoginCodeFragment> {
  private final LoginCodeModule module;

  public LoginCodeModule_ProvideLoginCodeFragmentFactory(LoginCodeModule module) {
    this.module = module;
  }

  @Override
  public LoginCodeFragment get() {
    return provideLoginCodeFragment(module);
  }

  public static LoginCodeModule_ProvideLoginCodeFragmentFactory create(LoginCodeModule module) {
    return new LoginCodeModule_ProvideLoginCodeFragmentFactory(module);
  }

  public static LoginCodeFragment provideLoginCodeFragment(LoginCodeModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideLoginCodeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
