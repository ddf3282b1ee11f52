/*
 * Factory that hands Dagger the fragment held by a BridgeX5WebModule. get() delegates to the
 * static helper, which rejects a null result. Every call returns the module's stored fragment, so
 * repeated calls yield the same object.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory implements Factory<BridgeX5WebFragment> {
  private final BridgeX5WebModule module;

  public BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory(BridgeX5WebModule module) {
    this.module = module;
  }

  @Override
  public BridgeX5WebFragment get() {
    return provideBridgeX5WebFragment(module);
  }

  public static BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory create(BridgeX5WebModule module) {
    return new BridgeX5WebModule_ProvideBridgeX5WebFragmentFactory(module);
  }

  public static BridgeX5WebFragment provideBridgeX5WebFragment(BridgeX5WebModule instance) {
    // If the module was built with a null fragment, the first request for it fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBridgeX5WebFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
