/*
 * Supplies SubInfoDetail2Fragment instances to Dagger by passing each get() to the module's
 * provideInfoDetail1Fragment method. Nothing is cached, so every call asks the module again.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.ui.index.haonan.Infodetail.SubInfoDetail2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubInfoDetail2Module_ProvideInfoDetail1FragmentFactory implements Factory<SubInfoDetail2Fragment> {
  private final SubInfoDetail2Module module;

  public SubInfoDetail2Module_ProvideInfoDetail1FragmentFactory(SubInfoDetail2Module module) {
    this.module = module;
  }

  @Override
  public SubInfoDetail2Fragment get() {
    return provideInfoDetail1Fragment(module);
  }

  public static SubInfoDetail2Module_ProvideInfoDetail1FragmentFactory create(SubInfoDetail2Module module) {
    return new SubInfoDetail2Module_ProvideInfoDetail1FragmentFactory(module);
  }

  public static SubInfoDetail2Fragment provideInfoDetail1Fragment(SubInfoDetail2Module instance) {
    // If the module returns null, this throws a NullPointerException with the message shown, so
    // consumers of the fragment never receive null.
    return Preconditions.checkNotNull(instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
