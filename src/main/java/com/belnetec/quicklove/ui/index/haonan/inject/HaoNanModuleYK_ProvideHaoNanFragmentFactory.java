/*
 * Exposes HaoNanModuleYK.provideHaoNanFragment as a Factory. get goes through the static helper,
 * which calls the module and throws a NullPointerException with the message if the module has no
 * fragment to return.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HaoNanModuleYK_ProvideHaoNanFragmentFactory implements Factory<HaoNanFragmentYK> {
  /**
   * The fragment is read through the module on every get rather than being copied into this
   * factory.
   */
  private final HaoNanModuleYK module;

  public HaoNanModuleYK_ProvideHaoNanFragmentFactory(HaoNanModuleYK module) {
    this.module = module;
  }

  @Override
  public HaoNanFragmentYK get() {
    return provideHaoNanFragment(module);
  }

  public static HaoNanModuleYK_ProvideHaoNanFragmentFactory create(HaoNanModuleYK module) {
    return new HaoNanModuleYK_ProvideHaoNanFragmentFactory(module);
  }

  public static HaoNanFragmentYK provideHaoNanFragment(HaoNanModuleYK instance) {
    return Preconditions.checkNotNull(instance.provideHaoNanFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
