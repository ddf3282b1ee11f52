/*
 * Factory that resolves the contract view by getting the fragment from fragmentProvider and
 * handing it to the module, which returns it unchanged. The view is therefore the same object the
 * fragment provider gives. A null from either step ends up as a NullPointerException from the
 * check below.
 */
package com.belnetec.quicklove.main.common.browser.inject;

import com.belnetec.quicklove.main.common.browser.BridgeX5WebContract;
import com.belnetec.quicklove.main.common.browser.BridgeX5WebFragment;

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
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BridgeX5WebModule_ProvideViewFactory create(BridgeX5WebModule module,
      Provider<BridgeX5WebFragment> fragmentProvider) {
    return new BridgeX5WebModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static form for callers that already hold the fragment.
   */
  public static BridgeX5WebContract.View provideView(BridgeX5WebModule instance,
      BridgeX5WebFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
