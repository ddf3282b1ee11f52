/*
 * Hands out the fragment held by a RelationModule. get delegates to a static helper that calls the
 * module and throws NullPointerException if the result is null, so a module built with a null
 * fragment fails at the first request.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.ui.index.mine.relation.RelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelationModule_ProvideRelationFragmentFactory implements Factory<RelationFragment> {
  private final RelationModule module;

  public RelationModule_ProvideRelationFragmentFactory(RelationModule module) {
    this.module = module;
  }

  @Override
  public RelationFragment get() {
    // Nothing is cached here; each call asks the module again and gets the same stored fragment.
    return provideRelationFragment(module);
  }

  public static RelationModule_ProvideRelationFragmentFactory create(RelationModule module) {
    return new RelationModule_ProvideRelationFragmentFactory(module);
  }

  public static RelationFragment provideRelationFragment(RelationModule instance) {
    return Preconditions.checkNotNull(instance.provideRelationFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
