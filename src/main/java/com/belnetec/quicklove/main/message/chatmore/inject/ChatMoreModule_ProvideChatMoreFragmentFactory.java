/*
 * A factory that exposes ChatMoreModule.provideChatMoreFragment as a Provider. Both get and the
 * static proxy call the module method. They throw a NullPointerException with the given message
 * when it returns null, because the method is not marked @Nullable.
 */
package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.main.message.chatmore.ChatMoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMoreModule_ProvideChatMoreFragmentFactory implements Factory<ChatMoreFragment> {
  private final ChatMoreModule module;

  public ChatMoreModule_ProvideChatMoreFragmentFactory(ChatMoreModule module) {
    this.module = module;
  }

  @Override
  public ChatMoreFragment get() {
    return Preconditions.checkNotNull(
        module.provideChatMoreFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory around the given module; the factory does no caching of its
   * own.
   */
  public static ChatMoreModule_ProvideChatMoreFragmentFactory create(ChatMoreModule module) {
    return new ChatMoreModule_ProvideChatMoreFragmentFactory(module);
  }

  /** Proxies {@link ChatMoreModule#provideChatMoreFragment()}. */
  public static ChatMoreFragment provideChatMoreFragment(ChatMoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChatMoreFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
