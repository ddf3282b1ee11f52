/*
 * Exposes the fragment held by SubDiscover2Module as an injectable SubDiscover2Fragment. get, and
 * the static provideHaoNan2Fragment it calls, read the module's fragment and refuse a null one
 * with an error message, so a module built with a null fragment fails here on first use.
 */
package com.belnetec.quicklove.main.discover.inject;

import com.belnetec.quicklove.main.discover.SubDiscover2Fragment;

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
    return Preconditions.checkNotNull(
        instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
