/*
 * Exposes SubPLModule's fragment binding as a Dagger Factory: get and the static helper call the
 * module and reject a null result with NullPointerException. With only the module as state, get
 * returns whatever fragment that module holds.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.main.base.postdetail.SubPLFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SubPLModule_ProvideInfoDetail1FragmentFactory
    implements Factory<SubPLFragment> {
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
   * Throws when the module was constructed with a null fragment.
   */
  public static SubPLFragment provideInfoDetail1Fragment(SubPLModule instance) {
    return Preconditions.checkNotNull(
            instance.provideInfoDetail1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
