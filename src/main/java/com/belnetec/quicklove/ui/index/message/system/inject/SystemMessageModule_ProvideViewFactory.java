/*
 * Adapts SystemMessageModule.provideView to a Factory for SystemMessageContract.View. Each get
 * takes a fragment from the given provider and passes it to the module, which returns that same
 * object typed as the View.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.ui.index.message.system.SystemMessageContract;
import com.belnetec.quicklove.ui.index.message.system.SystemMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SystemMessageModule_ProvideViewFactory implements Factory<SystemMessageContract.View> {
  private final SystemMessageModule module;

  private final Provider<SystemMessageFragment> fragmentProvider;

  public SystemMessageModule_ProvideViewFactory(SystemMessageModule module, Provider<SystemMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SystemMessageContract.View get() {
    // The fragment is fetched anew on each get, so the View always matches what the fragment
    // provider currently returns.
    return provideView(module, fragmentProvider.get());
  }

  public static SystemMessageModule_ProvideViewFactory create(SystemMessageModule module, Provider<SystemMessageFragment> fragmentProvider) {
    return new SystemMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SystemMessageContract.View provideView(SystemMessageModule module, SystemMessageFragment rxFragment) {
    // The module returns its argument unchanged, so a null fragment from the provider trips this
    // check.
    return Preconditions.checkNotNull(module.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
