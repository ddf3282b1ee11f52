/*
 * A factory that exposes ChatMoreModule.provideView as a Provider<ChatMoreContract.View>. It asks
 * the fragment provider for the fragment, passes it to the module, and turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.main.message.chatmore.ChatMoreContract;
import com.belnetec.quicklove.main.message.chatmore.ChatMoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreModule_ProvideViewFactory implements Factory<ChatMoreContract.View> {
  private final ChatMoreModule module;

  private final Provider<ChatMoreFragment> fragmentProvider;

  public ChatMoreModule_ProvideViewFactory(
      ChatMoreModule module, Provider<ChatMoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMoreContract.View get() {
    // The fragment provider is queried on each get, so the view returned always follows whatever
    // that provider currently yields.
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatMoreModule_ProvideViewFactory create(
      ChatMoreModule module, Provider<ChatMoreFragment> fragmentProvider) {
    return new ChatMoreModule_ProvideViewFactory(module, fragmentProvider);
  }

  /** Proxies {@link ChatMoreModule#provideView(ChatMoreFragment)}. */
  public static ChatMoreContract.View provideView(ChatMoreModule instance, ChatMoreFragment fragment) {
    // Static form of get that takes the module and fragment directly.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
