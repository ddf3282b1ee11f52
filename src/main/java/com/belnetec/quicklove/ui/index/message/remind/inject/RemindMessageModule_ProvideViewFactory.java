/*
 * Resolves the contract's View by taking a fragment from the given provider and passing it to the
 * module's provideView, which returns it unchanged. get() caches nothing and asks the fragment
 * provider again on each call. A null result is rejected with a NullPointerException.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.ui.index.message.remind.RemindMessageContract;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindMessageModule_ProvideViewFactory
    implements Factory<RemindMessageContract.View> {
  private final RemindMessageModule module;

  private final Provider<RemindMessageFragment> fragmentProvider;

   public RemindMessageModule_ProvideViewFactory(
      RemindMessageModule module, Provider<RemindMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RemindMessageContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static RemindMessageModule_ProvideViewFactory create(
      RemindMessageModule module, Provider<RemindMessageFragment> fragmentProvider) {
    return new RemindMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static RemindMessageContract.View provideView(
      RemindMessageModule instance, RemindMessageFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
