/*
 * Adapts RelationModule.provideView to Dagger's Factory interface. get takes a fragment from the
 * given provider, and the module returns it typed as RelationContract.View, followed by a null
 * check on the result.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.main.mine.relation.RelationContract;
import com.belnetec.quicklove.main.mine.relation.RelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationModule_ProvideViewFactory implements Factory<RelationContract.View> {
  private final RelationModule module;

  private final Provider<RelationFragment> fragmentProvider;

  public RelationModule_ProvideViewFactory(RelationModule module,
      Provider<RelationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RelationContract.View get() {
    // The fragment provider is queried on every call; this factory caches nothing.
    return provideView(module, fragmentProvider.get());
  }

  public static RelationModule_ProvideViewFactory create(RelationModule module,
      Provider<RelationFragment> fragmentProvider) {
    return new RelationModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static RelationContract.View provideView(RelationModule instance,
      RelationFragment fragment) {
    // The module returns its argument unchanged, so this check fails only when the fragment
    // provider itself yields null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
