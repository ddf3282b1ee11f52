/*
 * Factory for the fragment binding: get and the static provideSignatureFragment both call the
 * module's provideSignatureFragment and return the fragment it holds.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.ui.index.base.signature.SignatureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureModule_ProvideSignatureFragmentFactory
    implements Factory<SignatureFragment> {
  private final SignatureModule module;

  public SignatureModule_ProvideSignatureFragmentFactory(SignatureModule module) {
    this.module = module;
  }

  @Override
  public SignatureFragment get() {
    return provideSignatureFragment(module);
  }

  public static SignatureModule_ProvideSignatureFragmentFactory create(SignatureModule module) {
    return new SignatureModule_ProvideSignatureFragmentFactory(module);
  }

  public static SignatureFragment provideSignatureFragment(SignatureModule instance) {
    // If the module holds a null fragment, this raises a NullPointerException with the message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideSignatureFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
