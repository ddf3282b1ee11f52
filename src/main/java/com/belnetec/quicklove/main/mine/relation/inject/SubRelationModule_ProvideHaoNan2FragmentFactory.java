/*
 * Adapts SubRelationModule.provideHaoNan2Fragment to Dagger's Factory interface. The instance get
 * and the static provideHaoNan2Fragment both delegate to the module, and create just calls the
 * constructor.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.main.mine.relation.SubRelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubRelationModule_ProvideHaoNan2FragmentFactory implements Factory<SubRelationFragment> {
  private final SubRelationModule module;

  public SubRelationModule_ProvideHaoNan2FragmentFactory(SubRelationModule module) {
    this.module = module;
  }

  @Override
  public SubRelationFragment get() {
    return provideHaoNan2Fragment(module);
  }

  public static SubRelationModule_ProvideHaoNan2FragmentFactory create(SubRelationModule module) {
    return new SubRelationModule_ProvideHaoNan2FragmentFactory(module);
  }

  public static SubRelationFragment provideHaoNan2Fragment(SubRelationModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideHaoNan2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
