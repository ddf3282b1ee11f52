/*
 * Turns the module's presenter method into a Factory. Each get() pulls a repository from its
 * provider and asks the module for a new presenter. It caches nothing, so the component wraps it
 * to keep one presenter per component.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedFriendModule_ProvideSelectedFriendPresenterFactory implements Factory<SelectedFriendPresenter> {
  private final SelectedFriendModule module;

  private final Provider<CommonRepository> repositoryProvider;

  public SelectedFriendModule_ProvideSelectedFriendPresenterFactory(SelectedFriendModule module,
      Provider<CommonRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectedFriendPresenter get() {
    return provideSelectedFriendPresenter(module, repositoryProvider.get());
  }

  public static SelectedFriendModule_ProvideSelectedFriendPresenterFactory create(
      SelectedFriendModule module, Provider<CommonRepository> repositoryProvider) {
    return new SelectedFriendModule_ProvideSelectedFriendPresenterFactory(module, repositoryProvider);
  }

  /**
   * Used by get() and by any caller that already holds a repository, and it applies the same
   * check. A null presenter from the module raises an exception instead of being returned.
   */
  public static SelectedFriendPresenter provideSelectedFriendPresenter(
      SelectedFriendModule instance, CommonRepository mModel) {
    return Preconditions.checkNotNull(instance.provideSelectedFriendPresenter(mModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
