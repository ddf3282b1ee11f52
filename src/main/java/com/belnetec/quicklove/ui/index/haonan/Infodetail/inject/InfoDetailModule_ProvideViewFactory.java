/*
 * Turns InfoDetailModule's view binding into a Dagger Factory. get takes a fragment from the given
 * provider and returns what the module maps it to, which is that same fragment typed as
 * InfoDetailContract.View.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail.inject;

import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailContract;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoDetailModule_ProvideViewFactory
    implements Factory<InfoDetailContract.View> {
  private final InfoDetailModule module;

  private final Provider<InfoDetailFragment> fragmentProvider;

  public InfoDetailModule_ProvideViewFactory(
      InfoDetailModule module, Provider<InfoDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InfoDetailContract.View get() {
    // The fragment comes from the provider, not from the module's stored field, so whichever
    // fragment that provider yields becomes the view.
    return provideView(module, fragmentProvider.get());
  }

  public static InfoDetailModule_ProvideViewFactory create(
      InfoDetailModule module, Provider<InfoDetailFragment> fragmentProvider) {
    return new InfoDetailModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static InfoDetailContract.View provideView(
      InfoDetailModule instance, InfoDetailFragment fragment) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
