/*
 * Supplies the fragment held by a SubZFModule as a Factory: get passes the stored module to the
 * static provideInfoDetail1Fragment, which calls the module's method of that name and fails with a
 * NullPointerException carrying the quoted message if that returns null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.SubZFFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubZFModule_ProvideInfoDetail1FragmentFactory implements Factory<SubZFFragment> {
  private final SubZFModule module;

  public SubZFModule_ProvideInfoDetail1FragmentFactory(SubZFModule module) {
    this.module = module;
  }

  @Override
  public SubZFFragment get() {
    return provideInfoDetail1Fragment(module);
  }

  public static SubZFModule_ProvideInfoDetail1FragmentFactory create(SubZFModule module) {
    return new SubZFModule_ProvideInfoDetail1FragmentFactory(module);
  }

  public static SubZFFragment provideInfoDetail1Fragment(SubZFModule instance) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
