/*
 * Wraps SubInfoDetail1Module.provideInfoDetail1Fragment as a Dagger Factory, so get returns the
 * module's stored fragment after a null check.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.main.haonan.Infodetail.SubInfoDetail1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubInfoDetail1Module_ProvideInfoDetail1FragmentFactory implements Factory<SubInfoDetail1Fragment> {
  private final SubInfoDetail1Module module;

  public SubInfoDetail1Module_ProvideInfoDetail1FragmentFactory(SubInfoDetail1Module module) {
    this.module = module;
  }

  @Override
  public SubInfoDetail1Fragment get() {
    return provideInfoDetail1Fragment(module);
  }

  public static SubInfoDetail1Module_ProvideInfoDetail1FragmentFactory create(SubInfoDetail1Module module) {
    return new SubInfoDetail1Module_ProvideInfoDetail1FragmentFactory(module);
  }

  /**
   * Lets callers use the binding without a factory instance. If the module holds a null fragment,
   * this throws NullPointerException with the message shown.
   */
  public static SubInfoDetail1Fragment provideInfoDetail1Fragment(SubInfoDetail1Module instance) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
