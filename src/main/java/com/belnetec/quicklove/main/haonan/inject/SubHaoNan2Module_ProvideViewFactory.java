/*
 * Produces the SubHaoNan2Contract.View binding. Each get() first resolves a SubHaoNan2Fragment
 * from fragmentProvider, then runs the module's provideView on it. The static create() and
 * provideView give the same construction and invocation without a prior factory instance.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan2Contract;
import com.belnetec.quicklove.main.haonan.SubHaoNan2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan2Module_ProvideViewFactory implements Factory<SubHaoNan2Contract.View> {
  private final SubHaoNan2Module module;

  /**
   * Fetched on every get(), so the View returned follows whatever fragment this provider yields.
   */
  private final Provider<SubHaoNan2Fragment> fragmentProvider;

  public SubHaoNan2Module_ProvideViewFactory(SubHaoNan2Module module, Provider<SubHaoNan2Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan2Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan2Module_ProvideViewFactory create(SubHaoNan2Module module, Provider<SubHaoNan2Fragment> fragmentProvider) {
    return new SubHaoNan2Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubHaoNan2Contract.View provideView(SubHaoNan2Module module, SubHaoNan2Fragment fragment) {
    // If the module returns null, a NullPointerException with this message is thrown in its place.
    return Preconditions.<SubHaoNan2Contract.View>checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
