/*
 * Returns the fragment held by a PhoneCodeModule. get delegates to the static method, which throws
 * a NullPointerException with a message if the module returns null.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneCodeModule_ProvidePhoneCodeFragmentFactory implements Factory<PhoneCodeFragment> {
  private final PhoneCodeModule module;

  public PhoneCodeModule_ProvidePhoneCodeFragmentFactory(PhoneCodeModule module) {
    this.module = module;
  }

  @Override
  public PhoneCodeFragment get() {
    return providePhoneCodeFragment(module);
  }

  public static PhoneCodeModule_ProvidePhoneCodeFragmentFactory create(PhoneCodeModule module) {
    return new PhoneCodeModule_ProvidePhoneCodeFragmentFactory(module);
  }

  /**
   * The static form lets a caller that already has the module obtain the fragment without creating
   * a factory.
   */
  public static PhoneCodeFragment providePhoneCodeFragment(PhoneCodeModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneCodeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
