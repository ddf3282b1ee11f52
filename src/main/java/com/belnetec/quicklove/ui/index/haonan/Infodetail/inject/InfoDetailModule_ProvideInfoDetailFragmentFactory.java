/*
 * Exposes InfoDetailModule's fragment binding as a Dagger Factory: get delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoDetailModule_ProvideInfoDetailFragmentFactory
    implements Factory<InfoDetailFragment> {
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
   * Throws NullPointerException with this message when the module was built with a null fragment;
   * otherwise it returns that fragment unchanged.
   */
  public static InfoDetailFragment provideInfoDetailFragment(InfoDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInfoDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
