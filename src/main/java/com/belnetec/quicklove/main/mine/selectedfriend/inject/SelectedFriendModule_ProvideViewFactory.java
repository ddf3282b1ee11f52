/*
 * Adapts the module's view method to a Factory. get() asks the fragment provider for the fragment
 * and hands it to the module, which returns it as the view contract. The module returns its
 * argument unchanged, so the view is whatever fragment the provider yields.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendContract;
import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedFriendModule_ProvideViewFactory implements Factory<SelectedFriendContract.View> {
  private final SelectedFriendModule module;

  private final Provider<SelectedFriendFragment> fragmentProvider;

  public SelectedFriendModule_ProvideViewFactory(SelectedFriendModule module,
      Provider<SelectedFriendFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectedFriendContract.View get() {
    // The fragment provider is called on every get(); nothing is cached here.
    return provideView(module, fragmentProvider.get());
  }

  public static SelectedFriendModule_ProvideViewFactory create(SelectedFriendModule module,
      Provider<SelectedFriendFragment> fragmentProvider) {
    return new SelectedFriendModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SelectedFriendContract.View provideView(SelectedFriendModule instance,
      SelectedFriendFragment rxFragment) {
    // A null view from the module raises an exception instead of being returned.
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
