/*
 * Adapts SelectedFriendModule.provideSelectedFriendPresenter to a Factory. get resolves a
 * repository from its provider and passes it to the module.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.data.source.CommonRepository;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendPresenter;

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
    // There is no caching here: the module constructs a new presenter on each get.
    // DaggerSelectedFriendComponent wraps this factory in DoubleCheck to keep one.
    return provideSelectedFriendPresenter(module, repositoryProvider.get());
  }

  public static SelectedFriendModule_ProvideSelectedFriendPresenterFactory create(
      SelectedFriendModule module, Provider<CommonRepository> repositoryProvider) {
    return new SelectedFriendModule_ProvideSelectedFriendPresenterFactory(module, repositoryProvider);
  }

  public static SelectedFriendPresenter provideSelectedFriendPresenter(SelectedFriendModule instance,
      CommonRepository repository) {
    // The module's result is checked, so a null presenter fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideSelectedFriendPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
