/*
 * Factory for the contract View binding: get obtains the fragment from its provider and hands it
 * to the module's provideView, which returns that same fragment typed as SignatureContract.View.
 */
package com.belnetec.quicklove.ui.index.base.signature.inject;

import com.belnetec.quicklove.ui.index.base.signature.SignatureContract;
import com.belnetec.quicklove.ui.index.base.signature.SignatureFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureModule_ProvideViewFactory implements Factory<SignatureContract.View> {
  private final SignatureModule module;

  private final Provider<SignatureFragment> fragmentProvider;

  public SignatureModule_ProvideViewFactory(SignatureModule module,
      Provider<SignatureFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignatureContract.View get() {
    // The fragment provider is asked first, and its result is then passed through the module.
    return provideView(module, fragmentProvider.get());
  }

  public static SignatureModule_ProvideViewFactory create(SignatureModule module,
      Provider<SignatureFragment> fragmentProvider) {
    return new SignatureModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SignatureContract.View provideView(SignatureModule instance,
      SignatureFragment fragment) {
    // A null result from the module fails here with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
