/*
 * Resolves the screen's view by fetching the fragment from its provider and handing it to the
 * module's provideView, which returns it unchanged. Each get fetches again, and a null result
 * raises a NullPointerException with a message.
 */
package com.belnetec.quicklove.ui.index.base.phonecode.inject;

import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeContract;
import com.belnetec.quicklove.ui.index.base.phonecode.PhoneCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneCodeModule_ProvideViewFactory implements Factory<PhoneCodeContract.View> {
  private final PhoneCodeModule module;

  private final Provider<PhoneCodeFragment> fragmentProvider;

  public PhoneCodeModule_ProvideViewFactory(
      PhoneCodeModule module, Provider<PhoneCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneCodeContract.View get() {
    // The fragment provider is queried on every call. Only the result of that call is checked for
    // null.
    return provideView(module, fragmentProvider.get());
  }

  public static PhoneCodeModule_ProvideViewFactory create(
      PhoneCodeModule module, Provider<PhoneCodeFragment> fragmentProvider) {
    return new PhoneCodeModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static PhoneCodeContract.View provideView(PhoneCodeModule instance,
      PhoneCodeFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
