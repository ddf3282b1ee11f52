/*
 * Dagger factory that builds a ChatMorePresenter by calling the module's provider method with a
 * repository taken from repositoryProvider. The static create and provideChatMorePresenter methods
 * let the component build the factory, or call the provider method directly, without an existing
 * factory instance.
 */
package com.belnetec.quicklove.ui.index.message.chatmore.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.chatmore.ChatMorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreModule_ProvideChatMorePresenterFactory implements Factory<ChatMorePresenter> {
  private final ChatMoreModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public ChatMoreModule_ProvideChatMorePresenterFactory(ChatMoreModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatMorePresenter get() {
    // Unscoped: each get pulls a repository and builds a new presenter. DaggerChatMoreComponent
    // wraps this factory in DoubleCheck to keep a single one.
    return provideChatMorePresenter(module, repositoryProvider.get());
  }

  public static ChatMoreModule_ProvideChatMorePresenterFactory create(ChatMoreModule module,
      Provider<CommonRepository> repositoryProvider) {
    return new ChatMoreModule_ProvideChatMorePresenterFactory(module, repositoryProvider);
  }

  public static ChatMorePresenter provideChatMorePresenter(ChatMoreModule instance,
      CommonRepository repository) {
    // Throws NullPointerException with this message if the module's provider method ever returns
    // null.
    return Preconditions.checkNotNull(instance.provideChatMorePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
