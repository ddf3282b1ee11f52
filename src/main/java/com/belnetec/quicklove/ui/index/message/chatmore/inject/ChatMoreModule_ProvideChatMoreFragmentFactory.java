/*
 * Dagger factory that returns the fragment held by a ChatMoreModule, checking on each get that it
 * is not null.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMoreModule_ProvideChatMoreFragmentFactory implements Factory<ChatMoreFragment> {
  private final ChatMoreModule module;

  public ChatMoreModule_ProvideChatMoreFragmentFactory(ChatMoreModule module) {
    this.module = module;
  }

  @Override
  public ChatMoreFragment get() {
    return provideChatMoreFragment(module);
  }

  public static ChatMoreModule_ProvideChatMoreFragmentFactory create(ChatMoreModule module) {
    return new ChatMoreModule_ProvideChatMoreFragmentFactory(module);
  }

  public static ChatMoreFragment provideChatMoreFragment(ChatMoreModule instance) {
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.provideChatMoreFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
