/*
 * Builds a RemindMessagePresenter on each get() call by taking a repository from the given
 * provider and passing it to the module. It keeps no instance of its own;
 * DaggerRemindMessageComponent wraps it in DoubleCheck to get one presenter per component. The
 * static helper rejects a null result with a NullPointerException.
 */
package com.belnetec.quicklove.ui.index.message.remind.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.message.remind.RemindMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemindMessageModule_ProvideRemindMessagePresenterFactory
    implements Factory<RemindMessagePresenter> {
  private final RemindMessageModule module;

  private final Provider<CommonRepository> repositoryProvider;

   public RemindMessageModule_ProvideRemindMessagePresenterFactory(
      RemindMessageModule module, Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemindMessagePresenter get() {
    // The repository is fetched on every call, so a null from the AppComponent fails in its
    // provider before the presenter is built.
    return provideRemindMessagePresenter(module, repositoryProvider.get());
  }

  public static RemindMessageModule_ProvideRemindMessagePresenterFactory create(
      RemindMessageModule module, Provider<CommonRepository> repositoryProvider) {
    return new RemindMessageModule_ProvideRemindMessagePresenterFactory(
        module, repositoryProvider);
  }

  public static RemindMessagePresenter provideRemindMessagePresenter(
      RemindMessageModule instance, CommonRepository mRepository) {
    return Preconditions.checkNotNull(
        instance.provideRemindMessagePresenter(mRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
