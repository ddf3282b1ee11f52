/*
 * Dagger factory that returns the fragment stored in a SubHaoNan3Module. get() goes through the
 * static provideHaoNan3Fragment, which calls the module and checks the result for null.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubHaoNan3Module_ProvideHaoNan3FragmentFactory implements Factory<SubHaoNan3Fragment> {
  private final SubHaoNan3Module module;

  public SubHaoNan3Module_ProvideHaoNan3FragmentFactory(SubHaoNan3Module module) {
    this.module = module;
  }

  @Override
  public SubHaoNan3Fragment get() {
    return provideHaoNan3Fragment(module);
  }

  public static SubHaoNan3Module_ProvideHaoNan3FragmentFactory create(SubHaoNan3Module module) {
    return new SubHaoNan3Module_ProvideHaoNan3FragmentFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module holds a null
   * fragment.
   */
  public static SubHaoNan3Fragment provideHaoNan3Fragment(SubHaoNan3Module instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan3Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
