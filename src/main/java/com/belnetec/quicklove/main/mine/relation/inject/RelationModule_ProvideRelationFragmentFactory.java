/*
 * Adapts RelationModule.provideRelationFragment to Dagger's Factory interface. Both get and the
 * static provideRelationFragment call into the module, and create is a shorthand for the
 * constructor.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.main.mine.relation.RelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelationModule_ProvideRelationFragmentFactory implements Factory<RelationFragment> {
  private final RelationModule module;

  public RelationModule_ProvideRelationFragmentFactory(RelationModule module) {
    this.module = module;
  }

  @Override
  public RelationFragment get() {
    return provideRelationFragment(module);
  }

  public static RelationModule_ProvideRelationFragmentFactory create(RelationModule module) {
    return new RelationModule_ProvideRelationFragmentFactory(module);
  }

  public static RelationFragment provideRelationFragment(RelationModule instance) {
    // A null from the module becomes a NullPointerException with this message, so this method
    // never returns null.
    return Preconditions.checkNotNull(instance.provideRelationFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
