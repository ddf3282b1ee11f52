/*
 * Wraps AttentionMessageModule.provideAttentionMessageFragment as a Factory, so each get() asks
 * the module for its stored fragment and rejects a null result.
 */
package com.belnetec.quicklove.main.message.attention.inject;

import com.belnetec.quicklove.main.message.attention.AttentionMessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionMessageModule_ProvideAttentionMessageFragmentFactory
    implements Factory<AttentionMessageFragment> {
  private final AttentionMessageModule module;

  public AttentionMessageModule_ProvideAttentionMessageFragmentFactory(AttentionMessageModule module) {
    this.module = module;
  }

  @Override
  public AttentionMessageFragment get() {
    return provideAttentionMessageFragment(module);
  }

  /**
   * Static creator used in place of the constructor when providers are wired.
   */
  public static AttentionMessageModule_ProvideAttentionMessageFragmentFactory create(
      AttentionMessageModule module) {
    return new AttentionMessageModule_ProvideAttentionMessageFragmentFactory(module);
  }

  public static AttentionMessageFragment provideAttentionMessageFragment(
      AttentionMessageModule instance) {
    // Throws NullPointerException with this message if the module holds a null fragment, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAttentionMessageFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
