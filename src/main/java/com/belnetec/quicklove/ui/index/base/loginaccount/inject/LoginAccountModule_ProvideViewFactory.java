/*
 * Exposes the module's view binding: each get pulls a fragment from the supplied fragment provider
 * and passes it to the module, which returns it as LoginAccountContract.View. Nothing is cached
 * here, so repeated gets return whatever the fragment provider yields.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount.inject;

import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountContract;
import com.belnetec.quicklove.ui.index.base.loginaccount.LoginAccountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAccountModule_ProvideViewFactory implements Factory<LoginAccountContract.View> {
  private final LoginAccountModule module;

  private final Provider<LoginAccountFragment> fragmentProvider;

  public LoginAccountModule_ProvideViewFactory(LoginAccountModule module,
      Provider<LoginAccountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginAccountContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static LoginAccountModule_ProvideViewFactory create(LoginAccountModule module,
      Provider<LoginAccountFragment> fragmentProvider) {
    return new LoginAccountModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static LoginAccountContract.View provideView(LoginAccountModule instance,
      LoginAccountFragment fragment) {
    // If the fragment provider yields null, the module returns it unchanged and this check throws
    // with the message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
