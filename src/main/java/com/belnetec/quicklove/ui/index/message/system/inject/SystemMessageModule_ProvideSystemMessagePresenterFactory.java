/*
 * Adapts SystemMessageModule.provideSystemMessagePresenter to a Factory. Each get pulls a
 * CommonRepository from the supplied provider and asks the module for a presenter. This class
 * keeps no instance, so every get builds a new presenter. DaggerSystemMessageComponent wraps it in
 * DoubleCheck to keep one.
 */
package com.belnetec.quicklove.ui.index.message.system.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.system.SystemMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SystemMessageModule_ProvideSystemMessagePresenterFactory implements Factory<SystemMessagePresenter> {
  private final SystemMessageModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public SystemMessageModule_ProvideSystemMessagePresenterFactory(SystemMessageModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    // The repository is resolved on each get, not when the factory is created.
    return provideSystemMessagePresenter(module, repositoryProvider.get());
  }

  public static SystemMessageModule_ProvideSystemMessagePresenterFactory create(SystemMessageModule module, Provider<CommonRepository> repositoryProvider) {
    return new SystemMessageModule_ProvideSystemMessagePresenterFactory(module, repositoryProvider);
  }

  public static SystemMessagePresenter provideSystemMessagePresenter(SystemMessageModule module, CommonRepository repository) {
    // A null presenter from the module fails immediately here with this message.
    return Preconditions.checkNotNull(module.provideSystemMessagePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
