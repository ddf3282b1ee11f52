/*
 * Supplies DiscoverFragment as a DiscoverContract.View. It asks its fragment provider for the
 * fragment and passes the result to DiscoverModule.provideView, rejecting a null return.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.DiscoverContract;
import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvideViewFactory implements Factory<DiscoverContract.View> {
  private final DiscoverModule module;

  // Resolved on every get(), so the caching depends on the provider that was passed in.
  private final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverModule_ProvideViewFactory(DiscoverModule module,
      Provider<DiscoverFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverContract.View get() {
    // The fragment is resolved first, and the module's method then returns that same object under
    // the view interface.
    return provideView(module, fragmentProvider.get());
  }

  public static DiscoverModule_ProvideViewFactory create(DiscoverModule module,
      Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static DiscoverContract.View provideView(DiscoverModule instance,
      DiscoverFragment fragment) {
    // A null return from provideView turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
