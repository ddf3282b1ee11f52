/*
 * A factory that exposes ChatMoreModule.provideChatMorePresenter as a Provider. It takes the
 * repository from the injected provider and rejects a null presenter through
 * Preconditions.checkNotNull.
 */
package com.belnetec.quicklove.main.message.chatmore.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.chatmore.ChatMorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMoreModule_ProvideChatMorePresenterFactory implements Factory<ChatMorePresenter> {
  private final ChatMoreModule module;

  /**
   * Read at every get, so it decides which repository instance each new presenter receives.
   */
  private final Provider<CommonRepository> iModelProvider;

  public ChatMoreModule_ProvideChatMorePresenterFactory(
      ChatMoreModule module, Provider<CommonRepository> iModelProvider) {
    this.module = module;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ChatMorePresenter get() {
    // Each get reads the repository and calls the module again, so every call builds a fresh
    // ChatMorePresenter. Reuse of a single presenter comes only from the DoubleCheck wrapper in
    // DaggerChatMoreComponent.
    return Preconditions.checkNotNull(
        module.provideChatMorePresenter(iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatMoreModule_ProvideChatMorePresenterFactory create(
      ChatMoreModule module, Provider<CommonRepository> iModelProvider) {
    return new ChatMoreModule_ProvideChatMorePresenterFactory(module, iModelProvider);
  }

  /** Proxies {@link ChatMoreModule#provideChatMorePresenter(CommonRepository)}. */
  public static ChatMorePresenter provideChatMorePresenter(
      ChatMoreModule instance, CommonRepository iModel) {
    // Same path as get, but with the module and repository passed in directly instead of being
    // read from the stored provider.
    return Preconditions.checkNotNull(
        instance.provideChatMorePresenter(iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
