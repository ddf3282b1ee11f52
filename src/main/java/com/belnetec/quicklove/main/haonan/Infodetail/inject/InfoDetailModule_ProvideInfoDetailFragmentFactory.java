/*
 * Adapts InfoDetailModule.provideInfoDetailFragment to Dagger's Factory interface: get returns the
 * fragment stored in the module, checked for null.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailModule_ProvideInfoDetailFragmentFactory implements Factory<InfoDetailFragment> {
  private final InfoDetailModule module;

  public InfoDetailModule_ProvideInfoDetailFragmentFactory(InfoDetailModule module) {
    this.module = module;
  }

  @Override
  public InfoDetailFragment get() {
    return provideInfoDetailFragment(module);
  }

  public static InfoDetailModule_ProvideInfoDetailFragmentFactory create(InfoDetailModule module) {
    return new InfoDetailModule_ProvideInfoDetailFragmentFactory(module);
  }

  /**
   * The static form lets a caller skip the factory object. A null fragment in the module throws
   * NullPointerException here instead of reaching the caller.
   */
  public static InfoDetailFragment provideInfoDetailFragment(InfoDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideInfoDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
