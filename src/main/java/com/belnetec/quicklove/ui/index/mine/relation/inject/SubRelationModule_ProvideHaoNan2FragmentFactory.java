/*
 * Hands out the fragment held by a SubRelationModule. get calls a static helper that asks the
 * module and throws NullPointerException on a null result, so a module constructed with a null
 * fragment fails at the first request.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.ui.index.mine.relation.SubRelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubRelationModule_ProvideHaoNan2FragmentFactory implements Factory<SubRelationFragment> {
  private final SubRelationModule module;

  public SubRelationModule_ProvideHaoNan2FragmentFactory(SubRelationModule module) {
    this.module = module;
  }

  @Override
  public SubRelationFragment get() {
    // No caching: every call goes back to the module, which returns the same stored fragment.
    return provideHaoNan2Fragment(module);
  }

  public static SubRelationModule_ProvideHaoNan2FragmentFactory create(SubRelationModule module) {
    return new SubRelationModule_ProvideHaoNan2FragmentFactory(module);
  }

  public static SubRelationFragment provideHaoNan2Fragment(SubRelationModule instance) {
    return Preconditions.checkNotNull(instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
