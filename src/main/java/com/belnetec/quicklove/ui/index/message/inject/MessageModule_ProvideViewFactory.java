/*
 * Yields the MessageContract.View by taking a fragment from its provider and passing it to
 * MessageModule.provideView, which returns that same fragment.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.ui.index.message.MessageContract;
import com.belnetec.quicklove.ui.index.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  private final Provider<MessageFragment> fragmentProvider;

  public MessageModule_ProvideViewFactory(
      MessageModule module, Provider<MessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageContract.View get() {
    // The fragment provider is queried on every get, so the view is whatever that provider
    // currently returns.
    return provideView(module, fragmentProvider.get());
  }

  public static MessageModule_ProvideViewFactory create(
      MessageModule module, Provider<MessageFragment> fragmentProvider) {
    return new MessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static MessageContract.View provideView(MessageModule instance, MessageFragment fragment) {
    // A null from provideView fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
