/*
 * Adapts SubRelationModule.provideView to Dagger's Factory interface. get obtains a fragment from
 * the supplied provider, passes it to the module, and the module returns it typed as
 * SubRelationContract.View after a null check.
 */
package com.belnetec.quicklove.main.mine.relation.inject;

import com.belnetec.quicklove.main.mine.relation.SubRelationContract;
import com.belnetec.quicklove.main.mine.relation.SubRelationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRelationModule_ProvideViewFactory implements Factory<SubRelationContract.View> {
  private final SubRelationModule module;

  private final Provider<SubRelationFragment> fragmentProvider;

  public SubRelationModule_ProvideViewFactory(SubRelationModule module,
      Provider<SubRelationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubRelationContract.View get() {
    // The fragment provider is consulted on each call, since nothing is stored here.
    return provideView(module, fragmentProvider.get());
  }

  public static SubRelationModule_ProvideViewFactory create(SubRelationModule module,
      Provider<SubRelationFragment> fragmentProvider) {
    return new SubRelationModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubRelationContract.View provideView(SubRelationModule instance,
      SubRelationFragment fragment) {
    // Because the module passes its argument straight back, this check trips only when the
    // fragment provider returned null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
