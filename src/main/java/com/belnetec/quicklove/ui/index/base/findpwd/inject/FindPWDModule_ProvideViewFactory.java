/*
 * Exposes the module's view binding as a Factory. get takes the fragment from the fragment
 * provider and hands it to the module, which returns it as the view contract. A null result is
 * rejected with NullPointerException.
 */
package com.belnetec.quicklove.ui.index.base.findpwd.inject;

import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDContract;
import com.belnetec.quicklove.ui.index.base.findpwd.FindPWDFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPWDModule_ProvideViewFactory implements Factory<FindPWDContract.View> {
  private final FindPWDModule module;

  private final Provider<FindPWDFragment> fragmentProvider;

  public FindPWDModule_ProvideViewFactory(FindPWDModule module,
      Provider<FindPWDFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FindPWDContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static FindPWDModule_ProvideViewFactory create(FindPWDModule module,
      Provider<FindPWDFragment> fragmentProvider) {
    return new FindPWDModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment, so no provider is needed.
   */
  public static FindPWDContract.View provideView(FindPWDModule instance, FindPWDFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
