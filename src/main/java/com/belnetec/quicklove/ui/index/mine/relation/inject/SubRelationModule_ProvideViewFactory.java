/*
 * Resolves SubRelationContract.View by taking a SubRelationFragment from its provider and passing
 * it to SubRelationModule.provideView, which returns that same fragment. With
 * SubRelationModule_ProvideHaoNan2FragmentFactory as the provider, the view is the fragment stored
 * in the module.
 */
package com.belnetec.quicklove.ui.index.mine.relation.inject;

import com.belnetec.quicklove.ui.index.mine.relation.SubRelationContract;
import com.belnetec.quicklove.ui.index.mine.relation.SubRelationFragment;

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
    // The fragment is fetched anew on every call, because this factory does not cache it.
    return provideView(module, fragmentProvider.get());
  }

  public static SubRelationModule_ProvideViewFactory create(SubRelationModule module,
      Provider<SubRelationFragment> fragmentProvider) {
    return new SubRelationModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubRelationContract.View provideView(SubRelationModule instance,
      SubRelationFragment fragment) {
    // provideView returns its argument unchanged, so this check fails only when the given fragment
    // is null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
