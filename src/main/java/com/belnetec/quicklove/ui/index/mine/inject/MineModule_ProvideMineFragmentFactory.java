/*
 * Exposes the module's mine fragment as a Factory and turns a null fragment into an error.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.ui.index.mine.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MineModule module;

  public MineModule_ProvideMineFragmentFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineFragment get() {
    // No caching here; each call asks the module again.
    return provideMineFragment(module);
  }

  public static MineModule_ProvideMineFragmentFactory create(MineModule module) {
    return new MineModule_ProvideMineFragmentFactory(module);
  }

  public static MineFragment provideMineFragment(MineModule instance) {
    // A module built with a null fragment makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
