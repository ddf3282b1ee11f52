/*
 * Resolves FindPWDContract.View by first taking a fragment from the supplied provider and then
 * letting the module return it. A null result throws with a message. The fragment provider is
 * queried on every get, so whether the same fragment comes back depends entirely on that provider.
 */
package com.belnetec.quicklove.main.base.findpwd.inject;

import com.belnetec.quicklove.main.base.findpwd.FindPWDContract;
import com.belnetec.quicklove.main.base.findpwd.FindPWDFragment;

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

  public static FindPWDContract.View provideView(FindPWDModule instance,
      FindPWDFragment fragment) {
    // provideView returns its argument unchanged, so this check only fails when the fragment
    // provider itself yielded null.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
