/*
 * Adapts MessageModule.provideMessageFragment to a Factory. get() delegates to the static
 * provideMessageFragment, which calls the module and throws a NullPointerException if the result
 * is null. Nothing is cached here, so each get() calls the module again, and the module returns
 * the fragment it stores.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.main.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageFragmentFactory implements Factory<MessageFragment> {
  private final MessageModule module;

  public MessageModule_ProvideMessageFragmentFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageFragment get() {
    return provideMessageFragment(module);
  }

  public static MessageModule_ProvideMessageFragmentFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageFragmentFactory(module);
  }

  public static MessageFragment provideMessageFragment(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
