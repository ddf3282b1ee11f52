/*
 * Exposes AttentionMessageModule.provideView as a Factory of the View contract. Each get() first
 * pulls the fragment from fragmentProvider, then lets the module return it as the View type and
 * checks that the result is not null.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.main.message.attention.AttentionMessageContract;
import com.belnetec.quicklove.main.message.attention.AttentionMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionMessageModule_ProvideViewFactory
    implements Factory<AttentionMessageContract.View> {
  private final AttentionMessageModule module;

  /**
   * Queried on every get(), so the View returned is whatever fragment this provider yields at that
   * moment.
   */
  private final Provider<AttentionMessageFragment> fragmentProvider;

  public AttentionMessageModule_ProvideViewFactory(
      AttentionMessageModule module,
      Provider<AttentionMessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttentionMessageContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static AttentionMessageModule_ProvideViewFactory create(
      AttentionMessageModule module,
      Provider<AttentionMessageFragment> fragmentProvider) {
    return new AttentionMessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static AttentionMessageContract.View provideView(
      AttentionMessageModule instance, AttentionMessageFragment fragment) {
    // Rejects null with NullPointerException, as provideView is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
