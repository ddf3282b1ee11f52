/*
 * Hands the fragment stored in a LaunchModule to Dagger as a Factory: both get and create lead to
 * the static provideLaunchFragment, which reads the fragment from the module and checks it for
 * null.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.ui.index.common.launch.LaunchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchModule_ProvideLaunchFragmentFactory
    implements Factory<LaunchFragment> {
  private final LaunchModule module;

  public LaunchModule_ProvideLaunchFragmentFactory(LaunchModule module) {
    this.module = module;
  }

  @Override
  public LaunchFragment get() {
    // Nothing is cached here, so each call asks the module again; the module returns its stored
    // field, so every call yields the same fragment.
    return provideLaunchFragment(module);
  }

  public static LaunchModule_ProvideLaunchFragmentFactory create(LaunchModule module) {
    return new LaunchModule_ProvideLaunchFragmentFactory(module);
  }

  /**
   * A module created with a null fragment fails here with NullPointerException.
   */
  public static LaunchFragment provideLaunchFragment(LaunchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLaunchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
