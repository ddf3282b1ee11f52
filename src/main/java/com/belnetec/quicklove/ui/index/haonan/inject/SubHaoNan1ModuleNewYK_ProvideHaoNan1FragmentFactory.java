/*
 * Dagger factory that hands out the fragment held by a SubHaoNan1ModuleNewYK. The instance get()
 * and the static provideHaoNan1Fragment lead to the same module call and the same null check.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan1FragmentNewYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubHaoNan1ModuleNewYK_ProvideHaoNan1FragmentFactory implements Factory<SubHaoNan1FragmentNewYK> {
  private final SubHaoNan1ModuleNewYK module;

  public SubHaoNan1ModuleNewYK_ProvideHaoNan1FragmentFactory(SubHaoNan1ModuleNewYK module) {
    this.module = module;
  }

  @Override
  public SubHaoNan1FragmentNewYK get() {
    return provideHaoNan1Fragment(module);
  }

  public static SubHaoNan1ModuleNewYK_ProvideHaoNan1FragmentFactory create(
      SubHaoNan1ModuleNewYK module) {
    return new SubHaoNan1ModuleNewYK_ProvideHaoNan1FragmentFactory(module);
  }

  /**
   * If the module was built with a null fragment, checkNotNull throws a NullPointerException with
   * this message at lookup time.
   */
  public static SubHaoNan1FragmentNewYK provideHaoNan1Fragment(SubHaoNan1ModuleNewYK instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
