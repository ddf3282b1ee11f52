/*
 * Exposes HaoNanModule.provideHaoNanFragment as a Factory. get routes through the static helper,
 * which returns the module's fragment or throws a NullPointerException with the message when that
 * fragment is null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HaoNanModule_ProvideHaoNanFragmentFactory implements Factory<HaoNanFragment> {
  /**
   * The factory keeps only the module, so each get reflects the module's current fragment field.
   */
  private final HaoNanModule module;

  public HaoNanModule_ProvideHaoNanFragmentFactory(HaoNanModule module) {
    this.module = module;
  }

  @Override
  public HaoNanFragment get() {
    return provideHaoNanFragment(module);
  }

  public static HaoNanModule_ProvideHaoNanFragmentFactory create(HaoNanModule module) {
    return new HaoNanModule_ProvideHaoNanFragmentFactory(module);
  }

  public static HaoNanFragment provideHaoNanFragment(HaoNanModule instance) {
    return Preconditions.checkNotNull(instance.provideHaoNanFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
