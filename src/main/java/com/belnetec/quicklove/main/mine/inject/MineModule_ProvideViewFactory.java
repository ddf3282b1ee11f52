/*
 * Presents the mine fragment as the mine view contract: get takes a fragment from the provider,
 * and the module returns it under that interface. A null result throws NullPointerException.
 */
package com.belnetec.quicklove.main.mine.inject;

import com.belnetec.quicklove.main.mine.MineContract;
import com.belnetec.quicklove.main.mine.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  // Supplies the fragment that becomes the view; it is read again on every get.
  private final Provider<MineFragment> loginFragmentProvider;

  public MineModule_ProvideViewFactory(MineModule module,
      Provider<MineFragment> loginFragmentProvider) {
    this.module = module;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public MineContract.View get() {
    return provideView(module, loginFragmentProvider.get());
  }

  public static MineModule_ProvideViewFactory create(MineModule module,
      Provider<MineFragment> loginFragmentProvider) {
    return new MineModule_ProvideViewFactory(module, loginFragmentProvider);
  }

  // Since the module returns its argument unchanged, passing null here fails with
  // NullPointerException.
  public static MineContract.View provideView(MineModule instance, MineFragment loginFragment) {
    return Preconditions.checkNotNull(instance.provideView(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
