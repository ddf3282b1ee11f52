/*
 * Lets Dagger obtain the screen's contract View by passing the fragment from fragmentProvider to
 * the module's provideView.
 */
package com.belnetec.quicklove.main.base.loginandregister.inject;

import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterContract;
import com.belnetec.quicklove.main.base.loginandregister.LoginAndRegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 提供LoginAndRegisterContract.View
 */
public final class LoginAndRegisterModule_ProvideViewFactory implements Factory<LoginAndRegisterContract.View> {
  private final LoginAndRegisterModule module;

  /**
   * Source of the fragment handed to provideView, such as the fragment factory.
   */
  private final Provider<LoginAndRegisterFragment> fragmentProvider;

  public LoginAndRegisterModule_ProvideViewFactory(LoginAndRegisterModule module, Provider<LoginAndRegisterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginAndRegisterContract.View get() {
    // The fragment is fetched on each call, so the result follows whatever fragmentProvider
    // returns at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static LoginAndRegisterModule_ProvideViewFactory create(LoginAndRegisterModule module, Provider<LoginAndRegisterFragment> fragmentProvider) {
    return new LoginAndRegisterModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static LoginAndRegisterContract.View provideView(LoginAndRegisterModule instance, LoginAndRegisterFragment fragment) {
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
