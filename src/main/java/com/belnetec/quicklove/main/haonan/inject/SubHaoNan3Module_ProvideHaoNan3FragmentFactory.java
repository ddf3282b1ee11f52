/*
 * Returns the SubHaoNan3Fragment stored in a SubHaoNan3Module and needs no other inputs. Both
 * get() and the static provideHaoNan3Fragment call the module's method.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan3Fragment;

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

  public static SubHaoNan3Fragment provideHaoNan3Fragment(SubHaoNan3Module module) {
    // A null fragment from the module causes a NullPointerException with this message instead of a
    // null return.
    return Preconditions.<SubHaoNan3Fragment>checkNotNull(module.provideHaoNan3Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
