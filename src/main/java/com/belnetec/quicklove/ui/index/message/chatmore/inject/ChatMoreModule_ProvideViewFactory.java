/*
 * Dagger factory that turns the fragment from fragmentProvider into ChatMoreContract.View by way
 * of the module's provideView, which returns the fragment unchanged.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreContract;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreModule_ProvideViewFactory implements Factory<ChatMoreContract.View> {
  private final ChatMoreModule module;

  private final Provider<ChatMoreFragment> fragmentProvider;

  public ChatMoreModule_ProvideViewFactory(ChatMoreModule module,
      Provider<ChatMoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMoreContract.View get() {
    // The fragment comes from fragmentProvider on every get, not from the module's own field, so
    // the view is whatever that provider returns.
    return provideView(module, fragmentProvider.get());
  }

  public static ChatMoreModule_ProvideViewFactory create(ChatMoreModule module,
      Provider<ChatMoreFragment> fragmentProvider) {
    return new ChatMoreModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ChatMoreContract.View provideView(ChatMoreModule instance,
      ChatMoreFragment fragment) {
    // Throws NullPointerException with this message if provideView returns null, which happens
    // when the supplied fragment is null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
