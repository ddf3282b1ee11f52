/*
 * Adapts RemindMessageModule.provideRemindMessagePresenter to a Factory. Each get first pulls a
 * CommonRepository from the injected provider, then asks the module for a presenter built with it.
 * Nothing is cached here, so each call builds a new presenter; DaggerRemindMessageComponent wraps
 * this factory in DoubleCheck for reuse.
 */
package com.belnetec.quicklove.main.message.remind.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.remind.RemindMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindMessageModule_ProvideRemindMessagePresenterFactory implements Factory<RemindMessagePresenter> {
  private final RemindMessageModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public RemindMessageModule_ProvideRemindMessagePresenterFactory(RemindMessageModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemindMessagePresenter get() {
    return provideRemindMessagePresenter(module, repositoryProvider.get());
  }

  public static RemindMessageModule_ProvideRemindMessagePresenterFactory create(
      RemindMessageModule module, Provider<CommonRepository> repositoryProvider) {
    return new RemindMessageModule_ProvideRemindMessagePresenterFactory(module, repositoryProvider);
  }

  public static RemindMessagePresenter provideRemindMessagePresenter(RemindMessageModule instance,
      CommonRepository repository) {
    // A null presenter from the module becomes a NullPointerException carrying this message rather
    // than a null result.
    return Preconditions.checkNotNull(instance.provideRemindMessagePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
