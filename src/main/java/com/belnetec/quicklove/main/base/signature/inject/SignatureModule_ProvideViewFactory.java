/*
 * Supplies the contract's View by passing the fragment from fragmentProvider through the module's
 * provideView, which hands back that same fragment.
 */
package com.belnetec.quicklove.main.base.signature.inject;

import com.belnetec.quicklove.main.base.signature.SignatureContract;
import com.belnetec.quicklove.main.base.signature.SignatureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureModule_ProvideViewFactory implements Factory<SignatureContract.View> {
  private final SignatureModule module;

  private final Provider<SignatureFragment> fragmentProvider;

  public SignatureModule_ProvideViewFactory(
      SignatureModule module, Provider<SignatureFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignatureContract.View get() {
    // The fragment is fetched on each get, so the returned view is whatever fragmentProvider
    // yields at that moment.
    return provideView(module, fragmentProvider.get());
  }

  public static SignatureModule_ProvideViewFactory create(
      SignatureModule module, Provider<SignatureFragment> fragmentProvider) {
    return new SignatureModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SignatureContract.View provideView(
      SignatureModule instance, SignatureFragment signatureFragment) {
    // Throws NullPointerException if provideView returns null, which happens when the fragment it
    // was given is null.
    return Preconditions.checkNotNull(instance.provideView(signatureFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
