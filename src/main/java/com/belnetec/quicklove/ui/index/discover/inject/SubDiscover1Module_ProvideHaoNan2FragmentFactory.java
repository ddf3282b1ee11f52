/*
 * Wraps SubDiscover1Module.provideHaoNan2Fragment as a Factory. It returns the module's stored
 * fragment on demand and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.SubDiscover1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubDiscover1Module_ProvideHaoNan2FragmentFactory implements Factory<SubDiscover1Fragment> {
  private final SubDiscover1Module module;

  public SubDiscover1Module_ProvideHaoNan2FragmentFactory(SubDiscover1Module module) {
    this.module = module;
  }

  @Override
  public SubDiscover1Fragment get() {
    return provideHaoNan2Fragment(module);
  }

  // Creates a new factory on each call, bound to the module it is given.
  public static SubDiscover1Module_ProvideHaoNan2FragmentFactory create(SubDiscover1Module module) {
    return new SubDiscover1Module_ProvideHaoNan2FragmentFactory(module);
  }

  // Called by get(). It throws a NullPointerException with this message when the module returns
  // null.
  public static SubDiscover1Fragment provideHaoNan2Fragment(SubDiscover1Module instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
