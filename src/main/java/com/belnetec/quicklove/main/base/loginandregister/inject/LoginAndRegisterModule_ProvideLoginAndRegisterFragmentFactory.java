/*
 * Lets Dagger obtain the fragment held by a LoginAndRegisterModule, rejecting null.
 */
package com.belnetec.quicklove.main.base.loginandregister.inject;

import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供LoginAndRegisterFragment
 */
public final class LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory implements Factory<LoginAndRegisterFragment> {
  private final LoginAndRegisterModule module;

  public LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory(LoginAndRegisterModule module) {
    this.module = module;
  }

  @Override
  public LoginAndRegisterFragment get() {
    // Each call asks the module again, and the module hands back the same stored fragment.
    return provideLoginAndRegisterFragment(module);
  }

  /**
   * Works the same as the constructor and returns a new factory on each call.
   */
  public static LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory create(LoginAndRegisterModule module) {
    return new LoginAndRegisterModule_ProvideLoginAndRegisterFragmentFactory(module);
  }

  public static LoginAndRegisterFragment provideLoginAndRegisterFragment(LoginAndRegisterModule instance) {
    // If the module holds a null fragment, this throws NullPointerException with the message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideLoginAndRegisterFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
