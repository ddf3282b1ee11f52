/*
 * Factory that exposes the module's stored fragment as a provider. It rejects a null return with a
 * NullPointerException, so a module built with a null fragment fails at the first lookup and not
 * later inside the fragment.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory implements Factory<BridgeX5WebFragment> {
  private final BridgeX5WebModule module;

  public BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory(BridgeX5WebModule module) {
    this.module = module;
  }

  @Override
  public BridgeX5WebFragment get() {
    return Preconditions.checkNotNull(
        module.provideBridgeX5WebFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory create(BridgeX5WebModule module) {
    return new BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory(module);
  }

  /**
   * Static form for direct calls without a factory instance, with the same null check.
   */
  public static BridgeX5WebFragment provideBridgeX5WebFragment(BridgeX5WebModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBridgeX5WebFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
