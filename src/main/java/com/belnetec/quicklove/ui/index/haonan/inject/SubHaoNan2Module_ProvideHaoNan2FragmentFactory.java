/*
 * Dagger factory that returns the fragment held by a SubHaoNan2Module. get() delegates to the
 * static provideHaoNan2Fragment, which calls the module and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubHaoNan2Module_ProvideHaoNan2FragmentFactory implements Factory<SubHaoNan2Fragment> {
  private final SubHaoNan2Module module;

  public SubHaoNan2Module_ProvideHaoNan2FragmentFactory(SubHaoNan2Module module) {
    this.module = module;
  }

  @Override
  public SubHaoNan2Fragment get() {
    return provideHaoNan2Fragment(module);
  }

  public static SubHaoNan2Module_ProvideHaoNan2FragmentFactory create(SubHaoNan2Module module) {
    return new SubHaoNan2Module_ProvideHaoNan2FragmentFactory(module);
  }

  /**
   * If the module was built with a null fragment, checkNotNull throws a NullPointerException
   * carrying this message.
   */
  public static SubHaoNan2Fragment provideHaoNan2Fragment(SubHaoNan2Module instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
