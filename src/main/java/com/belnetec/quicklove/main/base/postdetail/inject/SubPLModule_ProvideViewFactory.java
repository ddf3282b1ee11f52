/*
 * Exposes SubPLModule's view binding as a Dagger Factory. get obtains a fragment from the provider
 * and returns it through the module as the SubPLContract.View, unchanged. A null result throws
 * NullPointerException, so the view is never null.
 */
package com.belnetec.quicklove.main.base.postdetail.inject;

import com.belnetec.quicklove.main.base.postdetail.SubPLContract;
import com.belnetec.quicklove.main.base.postdetail.SubPLFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SubPLModule_ProvideViewFactory
    implements Factory<SubPLContract.View> {
  private final SubPLModule module;

  private final Provider<SubPLFragment> fragmentProvider;

  public SubPLModule_ProvideViewFactory(
      SubPLModule module, Provider<SubPLFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubPLContract.View get() {
    // Asks the fragment provider on each call; caching, if any, belongs to that provider.
    return provideView(module, fragmentProvider.get());
  }

  public static SubPLModule_ProvideViewFactory create(
      SubPLModule module, Provider<SubPLFragment> fragmentProvider) {
    return new SubPLModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubPLContract.View provideView(
      SubPLModule instance, SubPLFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
