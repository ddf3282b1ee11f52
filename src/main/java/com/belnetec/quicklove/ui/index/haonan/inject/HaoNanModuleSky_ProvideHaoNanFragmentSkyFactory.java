/*
 * Wraps HaoNanModuleSky.provideHaoNanFragmentSky as a Factory: get calls the static helper, which
 * asks the module for its fragment and throws a NullPointerException with the message if the
 * result is null. The static helper can also be called directly without creating a factory.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HaoNanModuleSky_ProvideHaoNanFragmentSkyFactory implements Factory<HaoNanFragmentSky> {
  /**
   * Holds the module, not the fragment, so each get reads the fragment the module currently
   * references.
   */
  private final HaoNanModuleSky module;

  public HaoNanModuleSky_ProvideHaoNanFragmentSkyFactory(HaoNanModuleSky module) {
    this.module = module;
  }

  @Override
  public HaoNanFragmentSky get() {
    return provideHaoNanFragmentSky(module);
  }

  public static HaoNanModuleSky_ProvideHaoNanFragmentSkyFactory create(HaoNanModuleSky module) {
    return new HaoNanModuleSky_ProvideHaoNanFragmentSkyFactory(module);
  }

  public static HaoNanFragmentSky provideHaoNanFragmentSky(HaoNanModuleSky instance) {
    return Preconditions.checkNotNull(instance.provideHaoNanFragmentSky(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
