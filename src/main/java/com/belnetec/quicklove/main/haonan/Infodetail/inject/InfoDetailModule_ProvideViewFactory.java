/*
 * Exposes the module's view binding as a Factory. get fetches a fragment from fragmentProvider and
 * passes it to InfoDetailModule.provideView, which returns that same object typed as
 * InfoDetailContract.View.
 */
package com.belnetec.quicklove.main.haonan.Infodetail.inject;

import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailContract;
import com.belnetec.quicklove.main.haonan.Infodetail.InfoDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoDetailModule_ProvideViewFactory implements Factory<InfoDetailContract.View> {
  private final InfoDetailModule module;

  /**
   * Supplied by whoever calls create. When it is the module's fragment factory, the view is the
   * fragment the module was built with.
   */
  private final Provider<InfoDetailFragment> fragmentProvider;

  public InfoDetailModule_ProvideViewFactory(InfoDetailModule module, Provider<InfoDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InfoDetailContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static InfoDetailModule_ProvideViewFactory create(InfoDetailModule module, Provider<InfoDetailFragment> fragmentProvider) {
    return new InfoDetailModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static InfoDetailContract.View provideView(InfoDetailModule instance, InfoDetailFragment singleFragment) {
    // A null from provideView throws NullPointerException with this message, instead of passing a
    // missing view along.
    return Preconditions.checkNotNull(instance.provideView(singleFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
