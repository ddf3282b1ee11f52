/*
 * Returns the fragment held by a DiscoverModule, wrapped as a Factory so a component can ask for
 * it on demand. It rejects a null result from the module.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.DiscoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvideDiscoverFragmentFactory implements Factory<DiscoverFragment> {
  private final DiscoverModule module;

  public DiscoverModule_ProvideDiscoverFragmentFactory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public DiscoverFragment get() {
    return provideDiscoverFragment(module);
  }

  // Each call returns a new factory object, but that factory still reads from the same module.
  public static DiscoverModule_ProvideDiscoverFragmentFactory create(DiscoverModule module) {
    return new DiscoverModule_ProvideDiscoverFragmentFactory(module);
  }

  // Used by get() and open to direct callers. It throws a NullPointerException with the given
  // message when the module's method returns null.
  public static DiscoverFragment provideDiscoverFragment(DiscoverModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscoverFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
