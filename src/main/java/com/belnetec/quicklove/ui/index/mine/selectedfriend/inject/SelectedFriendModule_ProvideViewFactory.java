/*
 * Adapts SelectedFriendModule.provideView to a Factory. get first takes a fragment from the
 * fragment provider, then lets the module return it as the contract's View.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendContract;
import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendFragment;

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
    return provideView(module, fragmentProvider.get());
  }

  public static SelectedFriendModule_ProvideViewFactory create(SelectedFriendModule module,
      Provider<SelectedFriendFragment> fragmentProvider) {
    return new SelectedFriendModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SelectedFriendContract.View provideView(SelectedFriendModule instance,
      SelectedFriendFragment fragment) {
    // The module returns the fragment it is given, so this check fails only when the provider
    // yields null, throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
