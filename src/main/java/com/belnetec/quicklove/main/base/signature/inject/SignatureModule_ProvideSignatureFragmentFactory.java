/*
 * Returns the fragment held by a SignatureModule after checking that it is not null. get and the
 * static provideSignatureFragment do the same thing; the static form takes the module directly.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.main.base.signature.SignatureFragment;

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
    // A module built with a null fragment surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSignatureFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
