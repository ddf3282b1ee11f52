/*
 * Supplies the module's stored SubDiscover2Fragment to Dagger. It needs no other provider, because
 * the module already holds the fragment. get() goes through the static helper, which refuses a
 * null fragment.
 */
package com.belnetec.quicklove.ui.index.discover.inject;

import com.belnetec.quicklove.ui.index.discover.SubDiscover2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubDiscover2Module_ProvideHaoNan2FragmentFactory implements Factory<SubDiscover2Fragment> {
  private final SubDiscover2Module module;

  public SubDiscover2Module_ProvideHaoNan2FragmentFactory(SubDiscover2Module module) {
    this.module = module;
  }

  @Override
  public SubDiscover2Fragment get() {
    return provideHaoNan2Fragment(module);
  }

  public static SubDiscover2Module_ProvideHaoNan2FragmentFactory create(SubDiscover2Module module) {
    return new SubDiscover2Module_ProvideHaoNan2FragmentFactory(module);
  }

  public static SubDiscover2Fragment provideHaoNan2Fragment(SubDiscover2Module instance) {
    // A module built with a null fragment fails here and not later in the graph.
    return Preconditions.checkNotNull(
        instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
