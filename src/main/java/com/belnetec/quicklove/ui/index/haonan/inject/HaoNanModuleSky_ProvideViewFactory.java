/*
 * Turns HaoNanModuleSky.provideView into a Factory for HaoNanContractSky.View. get first resolves
 * the fragment through rxFragmentProvider, and the static helper then passes it to the module and
 * null-checks what comes back.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.HaoNanContractSky;
import com.belnetec.quicklove.ui.index.haonan.HaoNanFragmentSky;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaoNanModuleSky_ProvideViewFactory implements Factory<HaoNanContractSky.View> {
  private final HaoNanModuleSky module;

  private final Provider<HaoNanFragmentSky> rxFragmentProvider;

  public HaoNanModuleSky_ProvideViewFactory(HaoNanModuleSky module,
      Provider<HaoNanFragmentSky> rxFragmentProvider) {
    this.module = module;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public HaoNanContractSky.View get() {
    // The fragment comes from the provider rather than from the module's field; because the
    // module's provideView returns its argument unchanged, the view is whatever that provider
    // yields.
    return provideView(module, rxFragmentProvider.get());
  }

  public static HaoNanModuleSky_ProvideViewFactory create(HaoNanModuleSky module,
      Provider<HaoNanFragmentSky> rxFragmentProvider) {
    return new HaoNanModuleSky_ProvideViewFactory(module, rxFragmentProvider);
  }

  public static HaoNanContractSky.View provideView(HaoNanModuleSky instance,
      HaoNanFragmentSky rxFragment) {
    return Preconditions.checkNotNull(instance.provideView(rxFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
