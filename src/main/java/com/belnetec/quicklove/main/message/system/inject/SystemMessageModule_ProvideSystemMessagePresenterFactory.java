/*
 * Turns the module's presenter method into a factory. Each `get()` first pulls a repository from
 * the supplied provider, then hands it to the static helper. That helper calls the module and
 * throws `NullPointerException` if it returns null. The factory itself keeps nothing between
 * calls, so every `get()` builds a new presenter unless wrapped, as the component does with
 * `DoubleCheck`.
 */
package com.belnetec.quicklove.main.message.system.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.message.system.SystemMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageModule_ProvideSystemMessagePresenterFactory implements Factory<SystemMessagePresenter> {
  private final SystemMessageModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public SystemMessageModule_ProvideSystemMessagePresenterFactory(SystemMessageModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    // The repository is fetched on every call. Any failure from the repository provider therefore
    // surfaces here, before the module is reached.
    return provideSystemMessagePresenter(module, repositoryProvider.get());
  }

  public static SystemMessageModule_ProvideSystemMessagePresenterFactory create(
      SystemMessageModule module, Provider<CommonRepository> repositoryProvider) {
    return new SystemMessageModule_ProvideSystemMessagePresenterFactory(module, repositoryProvider);
  }

  public static SystemMessagePresenter provideSystemMessagePresenter(SystemMessageModule module,
      CommonRepository repository) {
    return Preconditions.checkNotNull(module.provideSystemMessagePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
