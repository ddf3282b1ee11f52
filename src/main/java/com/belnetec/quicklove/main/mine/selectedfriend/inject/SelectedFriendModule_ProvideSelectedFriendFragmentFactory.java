/*
 * Wraps the module's fragment method as a Factory so the graph can ask for the fragment by type.
 * Each get() goes back to the module. A null answer is turned into an exception instead of being
 * returned.
 */
package com.belnetec.quicklove.main.mine.selectedfriend.inject;

import com.belnetec.quicklove.main.mine.selectedfriend.SelectedFriendFragment;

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

  public static SelectedFriendModule_ProvideSelectedFriendFragmentFactory create(SelectedFriendModule module) {
    return new SelectedFriendModule_ProvideSelectedFriendFragmentFactory(module);
  }

  public static SelectedFriendFragment provideSelectedFriendFragment(SelectedFriendModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectedFriendFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
