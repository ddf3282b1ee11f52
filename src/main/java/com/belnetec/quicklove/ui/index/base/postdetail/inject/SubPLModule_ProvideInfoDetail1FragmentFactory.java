/*
 * Exposes SubPLModule.provideInfoDetail1Fragment as a Factory. get calls the static method, which
 * returns the module's stored fragment or throws NullPointerException if that fragment is null.
 */
package com.belnetec.quicklove.ui.index.base.postdetail.inject;

import com.belnetec.quicklove.ui.index.base.postdetail.SubPLFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubPLModule_ProvideInfoDetail1FragmentFactory implements Factory<SubPLFragment> {
  private final SubPLModule module;

  public SubPLModule_ProvideInfoDetail1FragmentFactory(SubPLModule module) {
    this.module = module;
  }

  @Override
  public SubPLFragment get() {
    return provideInfoDetail1Fragment(module);
  }

  public static SubPLModule_ProvideInfoDetail1FragmentFactory create(SubPLModule module) {
    return new SubPLModule_ProvideInfoDetail1FragmentFactory(module);
  }

  /**
   * Callers can use the module directly without a factory. Nothing is cached, so each call reads
   * the module again.
   */
  public static SubPLFragment provideInfoDetail1Fragment(SubPLModule instance) {
    return Preconditions.checkNotNull(instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
