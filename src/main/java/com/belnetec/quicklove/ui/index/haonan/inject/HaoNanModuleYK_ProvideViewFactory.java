/*
 * Adapts HaoNanModuleYK.provideView to a Factory for HaoNanContractYK.View. get fetches the
 * fragment from rxFragmentProvider, and the static helper hands it to the module and rejects a
 * null result.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanContractYK;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentYK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModuleYK_ProvideViewFactory implements Factory<HaoNanContractYK.View> {
  private final HaoNanModuleYK module;

  private final Provider<HaoNanFragmentYK> rxFragmentProvider;

  public HaoNanModuleYK_ProvideViewFactory(HaoNanModuleYK module,
      Provider<HaoNanFragmentYK> rxFragmentProvider) {
    this.module = module;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public HaoNanContractYK.View get() {
    // The module's provideView returns the fragment it is given, so the view comes from
    // rxFragmentProvider and not from the module's stored field.
    return provideView(module, rxFragmentProvider.get());
  }

  public static HaoNanModuleYK_ProvideViewFactory create(HaoNanModuleYK module,
      Provider<HaoNanFragmentYK> rxFragmentProvider) {
    return new HaoNanModuleYK_ProvideViewFactory(module, rxFragmentProvider);
  }

  public static HaoNanContractYK.View provideView(HaoNanModuleYK instance,
      HaoNanFragmentYK rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
