/*
 * Supplies the SubZanFragment held by a SubZanModule. get hands the module to the static
 * provideInfoDetail1Fragment, which returns the module's fragment and throws a
 * NullPointerException with the quoted message if that is null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.SubZanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubZanModule_ProvideInfoDetail1FragmentFactory implements Factory<SubZanFragment> {
  private final SubZanModule module;

  public SubZanModule_ProvideInfoDetail1FragmentFactory(SubZanModule module) {
    this.module = module;
  }

  @Override
  public SubZanFragment get() {
    return provideInfoDetail1Fragment(module);
  }

  /**
   * Only wraps the module; no fragment is read until get is called.
   */
  public static SubZanModule_ProvideInfoDetail1FragmentFactory create(SubZanModule module) {
    return new SubZanModule_ProvideInfoDetail1FragmentFactory(module);
  }

  public static SubZanFragment provideInfoDetail1Fragment(SubZanModule instance) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
