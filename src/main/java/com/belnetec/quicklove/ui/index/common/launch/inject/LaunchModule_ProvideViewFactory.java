/*
 * Turns LaunchModule.provideView into a Provider. get() asks the fragment provider for a
 * LaunchFragment and passes it to the module, which returns it as LaunchContract.View. A null
 * result raises NullPointerException with the given message. Nothing is cached here, and create()
 * only pairs the module with the provider.
 */
package com.belnetec.quicklove.ui.index.common.launch.inject;

import com.belnetec.quicklove.ui.index.common.launch.LaunchContract;
import com.belnetec.quicklove.ui.index.common.launch.LaunchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideViewFactory implements Factory<LaunchContract.View> {
  private final LaunchModule module;

  private final Provider<LaunchFragment> loginFragmentProvider;

  public LaunchModule_ProvideViewFactory(
      LaunchModule module, Provider<LaunchFragment> loginFragmentProvider) {
    this.module = module;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public LaunchContract.View get() {
    // The module returns whatever fragment the provider supplies, not its own stored rxFragment.
    return provideView(module, loginFragmentProvider.get());
  }

  public static LaunchModule_ProvideViewFactory create(
      LaunchModule module, Provider<LaunchFragment> loginFragmentProvider) {
    return new LaunchModule_ProvideViewFactory(module, loginFragmentProvider);
  }

  public static LaunchContract.View provideView(
      LaunchModule instance, LaunchFragment loginFragment) {
    return Preconditions.checkNotNull(
        instance.provideView(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
