/*
 * Resolves RelationContract.View by taking a RelationFragment from its provider and handing it to
 * RelationModule.provideView, which returns that same fragment. When it is fed by
 * RelationModule_ProvideRelationFragmentFactory, the view is the fragment stored in the module.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.ui.index.mine.relation.RelationContract;
import com.belnetec.quicklove.ui.index.mine.relation.RelationFragment;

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
    // The fragment is fetched again on each call, because this factory caches nothing.
    return provideView(module, fragmentProvider.get());
  }

  public static RelationModule_ProvideViewFactory create(RelationModule module,
      Provider<RelationFragment> fragmentProvider) {
    return new RelationModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static RelationContract.View provideView(RelationModule instance,
      RelationFragment fragment) {
    // provideView returns its argument, so this check fails only when the fragment passed in is
    // null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
