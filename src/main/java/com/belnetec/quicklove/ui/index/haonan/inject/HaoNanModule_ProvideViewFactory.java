/*
 * Turns HaoNanModule.provideView into a Factory for HaoNanContract.View. get obtains the fragment
 * from rxFragmentProvider, then the static helper passes it to the module and null-checks the
 * result.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanContract;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModule_ProvideViewFactory implements Factory<HaoNanContract.View> {
  private final HaoNanModule module;

  private final Provider<HaoNanFragment> rxFragmentProvider;

  public HaoNanModule_ProvideViewFactory(HaoNanModule module,
      Provider<HaoNanFragment> rxFragmentProvider) {
    this.module = module;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public HaoNanContract.View get() {
    // Because the module returns its argument as the view, the result is exactly the fragment this
    // provider yields, not the module's field.
    return provideView(module, rxFragmentProvider.get());
  }

  public static HaoNanModule_ProvideViewFactory create(HaoNanModule module,
      Provider<HaoNanFragment> rxFragmentProvider) {
    return new HaoNanModule_ProvideViewFactory(module, rxFragmentProvider);
  }

  public static HaoNanContract.View provideView(HaoNanModule instance, HaoNanFragment rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
