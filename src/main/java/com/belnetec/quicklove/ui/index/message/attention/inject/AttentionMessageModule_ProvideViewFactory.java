/*
 * Exposes the module's AttentionMessageContract.View binding as a Factory. get() pulls a fragment
 * from fragmentProvider and hands it to the module, which returns that same object typed as the
 * View. Nothing is cached, so each call reaches both the provider and the module.
 */
package com.belnetec.quicklove.ui.index.message.attention.inject;

import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageContract;
import com.belnetec.quicklove.ui.index.message.attention.AttentionMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionMessageModule_ProvideViewFactory implements Factory<AttentionMessageContract.View> {
  private final AttentionMessageModule module;

  private final Provider<AttentionMessageFragment> fragmentProvider;

  public AttentionMessageModule_ProvideViewFactory(
      AttentionMessageModule module, Provider<AttentionMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttentionMessageContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static AttentionMessageModule_ProvideViewFactory create(
      AttentionMessageModule module, Provider<AttentionMessageFragment> fragmentProvider) {
    return new AttentionMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static AttentionMessageContract.View provideView(
      AttentionMessageModule instance, AttentionMessageFragment fragment) {
    // A null fragment from the provider passes straight through the module and fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
