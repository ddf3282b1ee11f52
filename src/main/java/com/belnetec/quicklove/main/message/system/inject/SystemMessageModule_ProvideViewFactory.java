/*
 * Turns the module's view binding into a factory. `get()` asks the fragment provider for the
 * fragment, passes it to the module's `provideView`, and throws `NullPointerException` if null
 * comes back. The static `provideView` lets callers supply a module and fragment directly, without
 * any provider, and applies the same null check.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.main.message.system.SystemMessageContract;
import com.belnetec.quicklove.main.message.system.SystemMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageModule_ProvideViewFactory implements Factory<SystemMessageContract.View> {
  private final SystemMessageModule module;

  private final Provider<SystemMessageFragment> fragmentProvider;

  public SystemMessageModule_ProvideViewFactory(SystemMessageModule module,
      Provider<SystemMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SystemMessageContract.View get() {
    // The fragment is requested on each call, so the view returned follows whatever the fragment
    // provider yields at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static SystemMessageModule_ProvideViewFactory create(SystemMessageModule module,
      Provider<SystemMessageFragment> fragmentProvider) {
    return new SystemMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SystemMessageContract.View provideView(SystemMessageModule module,
      SystemMessageFragment fragment) {
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
