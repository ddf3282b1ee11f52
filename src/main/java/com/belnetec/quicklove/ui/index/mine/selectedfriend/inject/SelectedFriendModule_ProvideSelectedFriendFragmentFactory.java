/*
 * Adapts SelectedFriendModule.provideSelectedFriendFragment to a Factory. Each get asks the module
 * again, and the module returns the fragment it was constructed with, so every call yields that
 * same instance.
 */
package com.belnetec.quicklove.ui.index.mine.selectedfriend.inject;

import com.belnetec.quicklove.ui.index.mine.selectedfriend.SelectedFriendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedFriendModule_ProvideSelectedFriendFragmentFactory implements Factory<SelectedFriendFragment> {
  private final SelectedFriendModule module;

  public SelectedFriendModule_ProvideSelectedFriendFragmentFactory(SelectedFriendModule module) {
    this.module = module;
  }

  @Override
  public SelectedFriendFragment get() {
    return provideSelectedFriendFragment(module);
  }

  public static SelectedFriendModule_ProvideSelectedFriendFragmentFactory create(
      SelectedFriendModule module) {
    return new SelectedFriendModule_ProvideSelectedFriendFragmentFactory(module);
  }

  public static SelectedFriendFragment provideSelectedFriendFragment(
      SelectedFriendModule instance) {
    // A null fragment, as when the module was built with null, throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSelectedFriendFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
