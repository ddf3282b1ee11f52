/*
 * Adapts DiscoverModule.provideDiscoverFragment to a Factory: each get returns the module's
 * fragment and throws NullPointerException if it is null.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.main.discover.DiscoverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideDiscoverFragmentFactory implements Factory<DiscoverFragment> {
  private final DiscoverModule module;

  public DiscoverModule_ProvideDiscoverFragmentFactory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public DiscoverFragment get() {
    return provideDiscoverFragment(module);
  }

  public static DiscoverModule_ProvideDiscoverFragmentFactory create(DiscoverModule module) {
    return new DiscoverModule_ProvideDiscoverFragmentFactory(module);
  }

  /**
   * Does the work behind get. A null fragment, such as one from a module constructed with null,
   * throws NullPointerException with this message.
   */
  public static DiscoverFragment provideDiscoverFragment(DiscoverModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscoverFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
