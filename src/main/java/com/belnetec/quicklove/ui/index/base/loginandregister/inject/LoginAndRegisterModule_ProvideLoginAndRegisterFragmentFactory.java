/*
 * Factory that returns the fragment stored in the module. Both the instance get and the static
 * method go through module.provideLoginAndRegisterFragment. If that returns null, a
 * NullPointerException is thrown with the given message.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister.inject;

import com.belnetec.quicklove.ui.index.base.loginandregister.LoginAndRegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no cache of its own. Each get asks the module again, which returns the same stored
 * fragment.
 */
public final class LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory implements Factory<LoginAndRegisterFragment> {
  private final LoginAndRegisterModule module;

  public LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory(LoginAndRegisterModule module) {
    this.module = module;
  }

  @Override
  public LoginAndRegisterFragment get() {
    return provideLoginAndRegisterFragment(module);
  }

  public static LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory create(LoginAndRegisterModule module) {
    return new LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory(module);
  }

  /**
   * Static form that callers can use without making a factory instance.
   */
  public static LoginAndRegisterFragment provideLoginAndRegisterFragment(LoginAndRegisterModule module) {
    return Preconditions.checkNotNull(
        module.provideLoginAndRegisterFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
