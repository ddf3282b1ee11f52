/*
 * Returns the MessageModule's stored fragment on each get, turning a null result into a
 * NullPointerException with a fixed message.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.ui.index.message.MessageFragment;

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

  public static MessageModule_ProvideMessageFragmentFactory create(
      MessageModule module) {
    return new MessageModule_ProvideMessageFragmentFactory(module);
  }

  /**
   * The static form lets callers skip creating a factory instance; both paths run the same null
   * check.
   */
  public static MessageFragment provideMessageFragment(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
