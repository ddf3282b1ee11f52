/*
 * Dagger factory that returns the fragment provided by a SubHaoNan1ModuleNew. get() routes through
 * the static provideHaoNan1Fragment, so both the instance path and the static path share one null
 * check.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory implements Factory<SubHaoNan1FragmentNew> {
  private final SubHaoNan1ModuleNew module;

  public SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory(SubHaoNan1ModuleNew module) {
    this.module = module;
  }

  @Override
  public SubHaoNan1FragmentNew get() {
    return provideHaoNan1Fragment(module);
  }

  public static SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory create(
      SubHaoNan1ModuleNew module) {
    return new SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory(module);
  }

  /**
   * Throws a NullPointerException carrying the given message when the module's
   * provideHaoNan1Fragment returns null.
   */
  public static SubHaoNan1FragmentNew provideHaoNan1Fragment(SubHaoNan1ModuleNew instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
