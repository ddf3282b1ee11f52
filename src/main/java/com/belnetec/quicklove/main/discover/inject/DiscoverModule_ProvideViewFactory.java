/*
 * Exposes the module's provideView binding as a Factory. get resolves the fragment from its
 * provider, then asks the module to return it as a DiscoverContract.View, rejecting null with
 * NullPointerException.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.main.discover.DiscoverContract;
import com.belnetec.quicklove.main.discover.DiscoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideViewFactory implements Factory<DiscoverContract.View> {
  private final DiscoverModule module;

  /**
   * Resolved on every get, so the view returned is whichever fragment this provider yields at that
   * time.
   */
  private final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverModule_ProvideViewFactory(DiscoverModule module,
      Provider<DiscoverFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static DiscoverModule_ProvideViewFactory create(DiscoverModule module,
      Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * DiscoverModule.provideView returns its argument unchanged, so the view is the same object the
   * fragment provider gave.
   */
  public static DiscoverContract.View provideView(DiscoverModule instance,
      DiscoverFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
