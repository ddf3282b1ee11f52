/*
 * Factory that exposes the fragment as BridgeX5WebContract.View. get() takes the fragment from
 * fragmentProvider, passes it to the module's provideView, which returns it unchanged, and then
 * checks that the result is non-null.
 */
package com.belnetec.quicklove.ui.index.common.browser.inject;

import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebContract;
import com.belnetec.quicklove.ui.index.common.browser.BridgeX5WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridgeX5WebModule_ProvideViewFactory implements Factory<BridgeX5WebContract.View> {
  private final BridgeX5WebModule module;

  private final Provider<BridgeX5WebFragment> fragmentProvider;

  public BridgeX5WebModule_ProvideViewFactory(BridgeX5WebModule module,
      Provider<BridgeX5WebFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BridgeX5WebContract.View get() {
    // The View comes from fragmentProvider, not from the module's own rxFragment field, so its
    // result is whatever fragment that provider yields.
    return provideView(module, fragmentProvider.get());
  }

  public static BridgeX5WebModule_ProvideViewFactory create(BridgeX5WebModule module,
      Provider<BridgeX5WebFragment> fragmentProvider) {
    return new BridgeX5WebModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static BridgeX5WebContract.View provideView(BridgeX5WebModule instance,
      BridgeX5WebFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
