/*
 * Adapts MessageModule.provideMessagePresenter to the Factory that DaggerMessageComponent uses.
 * get() pulls a repository from repositoryProvider and passes it, with the module, to the static
 * provideMessagePresenter. That method throws a NullPointerException if the module returns null.
 * Each get() builds a new presenter; keeping a single instance is left to the DoubleCheck wrapper
 * in the component.
 */
package com.belnetec.quicklove.main.message.inject;

import com.belnetec.quicklove.data.source.AppHaoNanRepository;
import com.belnetec.quicklove.main.message.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessagePresenterFactory  implements Factory<MessagePresenter> {
  private final MessageModule module;

  private final Provider<AppHaoNanRepository> repositoryProvider;

  public MessageModule_ProvideMessagePresenterFactory(MessageModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // The repository is requested when get() runs, not when the factory is constructed.
    return provideMessagePresenter(module, repositoryProvider.get());
  }

  public static MessageModule_ProvideMessagePresenterFactory create(MessageModule module,
      Provider<AppHaoNanRepository> repositoryProvider) {
    return new MessageModule_ProvideMessagePresenterFactory(module, repositoryProvider);
  }

  public static MessagePresenter provideMessagePresenter(MessageModule instance,
      AppHaoNanRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideMessagePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
