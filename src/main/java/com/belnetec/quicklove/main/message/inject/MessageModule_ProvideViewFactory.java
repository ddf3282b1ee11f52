/*
 * Adapts MessageModule.provideView to a Factory of MessageContract.View. get() asks
 * fragmentProvider for a MessageFragment and hands it to the module's provideView. The static
 * helper throws a NullPointerException if the result is null. Because provideView returns the
 * fragment it is given, the fragmentProvider passed in decides which fragment becomes the view.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.main.message.MessageContract;
import com.belnetec.quicklove.main.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  private final Provider<MessageFragment> fragmentProvider;

  public MessageModule_ProvideViewFactory(MessageModule module,
      Provider<MessageFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessageContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static MessageModule_ProvideViewFactory create(MessageModule module,
      Provider<MessageFragment> fragmentProvider) {
    return new MessageModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static MessageContract.View provideView(MessageModule instance, MessageFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
