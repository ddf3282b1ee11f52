/*
 * Returns the SubHaoNan2Fragment stored in a SubHaoNan2Module and needs no other inputs. Both
 * get() and the static provideHaoNan2Fragment call the module's method.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan2Fragment;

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

  public static SubHaoNan2Fragment provideHaoNan2Fragment(SubHaoNan2Module module) {
    // A null fragment from the module causes a NullPointerException with this message instead of a
    // null return.
    return Preconditions.<SubHaoNan2Fragment>checkNotNull(module.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
