/*
 * Supplies PhoneBindContract.View for Dagger. Each get asks fragmentProvider for the fragment and
 * passes it to the module's provideView, which returns that same fragment. create and the
 * constructor only store the module and the provider, and nothing is looked up until get runs.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindContract;
import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBindModule_ProvideViewFactory implements Factory<PhoneBindContract.View> {
  private final PhoneBindModule module;

  private final Provider<PhoneBindFragment> fragmentProvider;

  public PhoneBindModule_ProvideViewFactory(PhoneBindModule module,
      Provider<PhoneBindFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneBindContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static PhoneBindModule_ProvideViewFactory create(PhoneBindModule module,
      Provider<PhoneBindFragment> fragmentProvider) {
    return new PhoneBindModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PhoneBindContract.View provideView(PhoneBindModule instance,
      PhoneBindFragment fragment) {
    // A null from provideView throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
