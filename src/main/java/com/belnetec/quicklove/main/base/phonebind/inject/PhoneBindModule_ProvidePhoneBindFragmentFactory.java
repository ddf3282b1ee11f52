/*
 * Wraps PhoneBindModule.providePhoneBindFragment as a Dagger factory. get and the static helper
 * both return the module's stored fragment, checked to be non-null.
 */
package com.belnetec.quicklove.main.base.phonebind.inject;

import com.belnetec.quicklove.main.base.phonebind.PhoneBindFragment;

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
    // Throws if the module holds a null fragment.
    return Preconditions.checkNotNull(instance.providePhoneBindFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
