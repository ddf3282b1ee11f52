/*
 * Hands out the SubHaoNan1FragmentNew held by a SubHaoNan1ModuleNew and takes no other inputs.
 * Both get() and the static provideHaoNan1Fragment route to the module's method.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan1FragmentNew;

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

  public static SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory create(SubHaoNan1ModuleNew module) {
    return new SubHaoNan1ModuleNew_ProvideHaoNan1FragmentFactory(module);
  }

  public static SubHaoNan1FragmentNew provideHaoNan1Fragment(SubHaoNan1ModuleNew module) {
    // A null from the module is not returned to the caller; checkNotNull throws a
    // NullPointerException with this message instead.
    return Preconditions.<SubHaoNan1FragmentNew>checkNotNull(module.provideHaoNan1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
