/*
 * Wraps PhoneBindModule.provideView as a Dagger factory. get takes a fragment from the fragment
 * provider and returns the module's view contract for it.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.main.base.phonebind.PhoneBindContract;
import com.belnetec.quicklove.main.base.phonebind.PhoneBindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBindModule_ProvideViewFactory implements Factory<PhoneBindContract.View> {
  private final PhoneBindModule module;

  private final Provider<PhoneBindFragment> fragmentProvider;

  public PhoneBindModule_ProvideViewFactory(PhoneBindModule module, Provider<PhoneBindFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneBindContract.View get() {
    // The fragment comes from the provider on each call and passes through the module unchanged.
    return provideView(module, fragmentProvider.get());
  }

  public static PhoneBindModule_ProvideViewFactory create(PhoneBindModule module, Provider<PhoneBindFragment> fragmentProvider) {
    return new PhoneBindModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PhoneBindContract.View provideView(PhoneBindModule instance, PhoneBindFragment fragment) {
    // Throws if the module returns a null view.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
