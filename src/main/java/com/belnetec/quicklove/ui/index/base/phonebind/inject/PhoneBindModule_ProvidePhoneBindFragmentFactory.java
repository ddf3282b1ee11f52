/*
 * Wraps PhoneBindModule's fragment binding as a Dagger Factory. Both get and the static
 * providePhoneBindFragment return the fragment the module stores, and create is simply the
 * constructor.
 */
package com.belnetec.quicklove.ui.index.base.phonebind.inject;

import com.belnetec.quicklove.ui.index.base.phonebind.PhoneBindFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneBindModule_ProvidePhoneBindFragmentFactory implements Factory<PhoneBindFragment> {
  private final PhoneBindModule module;

  public PhoneBindModule_ProvidePhoneBindFragmentFactory(PhoneBindModule module) {
    this.module = module;
  }

  @Override
  public PhoneBindFragment get() {
    return providePhoneBindFragment(module);
  }

  public static PhoneBindModule_ProvidePhoneBindFragmentFactory create(PhoneBindModule module) {
    return new PhoneBindModule_ProvidePhoneBindFragmentFactory(module);
  }

  public static PhoneBindFragment providePhoneBindFragment(PhoneBindModule instance) {
    // If the module was built with a null fragment, the call fails here with NullPointerException
    // and this message.
    return Preconditions.checkNotNull(instance.providePhoneBindFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
