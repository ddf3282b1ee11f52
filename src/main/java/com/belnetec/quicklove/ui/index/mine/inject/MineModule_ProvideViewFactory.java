/*
 * Provides MineContract.View by taking the fragment from loginFragmentProvider and passing it
 * through the module's provideView, rejecting null.
 */
package com.belnetec.quicklove.ui.index.mine.inject;

import com.belnetec.quicklove.ui.index.mine.MineContract;
import com.belnetec.quicklove.ui.index.mine.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  /**
   * Asked once per get; its value is what provideView returns.
   */
  private final Provider<MineFragment> loginFragmentProvider;

  public MineModule_ProvideViewFactory(
      MineModule module, Provider<MineFragment> loginFragmentProvider) {
    this.module = module;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public MineContract.View get() {
    // Resolves the fragment first, then the view; with MineModule as shown, both are the same
    // object.
    return provideView(module, loginFragmentProvider.get());
  }

  public static MineModule_ProvideViewFactory create(
      MineModule module, Provider<MineFragment> loginFragmentProvider) {
    return new MineModule_ProvideViewFactory(module, loginFragmentProvider);
  }

  public static MineContract.View provideView(MineModule instance, MineFragment loginFragment) {
    // A null fragment from the provider gives a null view, which this turns into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideView(loginFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
