/*
 * Hands out the mine module's stored fragment through a factory instance or a static helper,
 * checking that it is not null.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.main.mine.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MineModule module;

  public MineModule_ProvideMineFragmentFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineFragment get() {
    return provideMineFragment(module);
  }

  public static MineModule_ProvideMineFragmentFactory create(MineModule module) {
    return new MineModule_ProvideMineFragmentFactory(module);
  }

  // A null from the module throws NullPointerException with this message instead of being
  // returned.
  public static MineFragment provideMineFragment(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
