/*
 * Returns the SubHaoNan1Fragment that a SubHaoNan1Module provides, with no further inputs. get()
 * and the static provideHaoNan1Fragment share one path through the module.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubHaoNan1Module_ProvideHaoNan1FragmentFactory implements Factory<SubHaoNan1Fragment> {
  private final SubHaoNan1Module module;
  public SubHaoNan1Module_ProvideHaoNan1FragmentFactory(SubHaoNan1Module module) {
    this.module = module;
  }

  @Override
  public SubHaoNan1Fragment get() {
    return provideHaoNan1Fragment(module);
  }

  public static SubHaoNan1Module_ProvideHaoNan1FragmentFactory create(SubHaoNan1Module module) {
    return new SubHaoNan1Module_ProvideHaoNan1FragmentFactory(module);
  }

  public static SubHaoNan1Fragment provideHaoNan1Fragment(SubHaoNan1Module module) {
    // If the module yields null, checkNotNull throws a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.<SubHaoNan1Fragment>checkNotNull(module.provideHaoNan1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
