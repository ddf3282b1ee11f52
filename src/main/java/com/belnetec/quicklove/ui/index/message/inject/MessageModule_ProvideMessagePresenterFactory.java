/*
 * Builds a MessagePresenter by passing a repository, taken from its provider at get time, to
 * MessageModule.provideMessagePresenter. Each get makes a new presenter, so any reuse comes from a
 * wrapper such as the DoubleCheck in the component.
 */
package com.belnetec.quicklove.ui.index.message.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.ui.index.message.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessagePresenterFactory implements Factory<MessagePresenter> {
  private final MessageModule module;

  private final Provider<AppHaoNanRepository> repositoryProvider;

  public MessageModule_ProvideMessagePresenterFactory(
      MessageModule module, Provider<AppHaoNanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // The repository provider is read only here, so the repository is resolved lazily, once per
    // call.
    return provideMessagePresenter(module, repositoryProvider.get());
  }

  public static MessageModule_ProvideMessagePresenterFactory create(
      MessageModule module, Provider<AppHaoNanRepository> repositoryProvider) {
    return new MessageModule_ProvideMessagePresenterFactory(module, repositoryProvider);
  }

  public static MessagePresenter provideMessagePresenter(
      MessageModule instance, AppHaoNanRepository repository) {
    // A null from the module method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideMessagePresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
