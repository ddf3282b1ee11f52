/*
 * Produces the SubHaoNan3Contract.View binding. Each get() first resolves a SubHaoNan3Fragment
 * from fragmentProvider, then runs the module's provideView on it. The static create() and
 * provideView give the same construction and invocation without a prior factory instance.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan3Contract;
import com.belnetec.quicklove.main.haonan.SubHaoNan3Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan3Module_ProvideViewFactory implements Factory<SubHaoNan3Contract.View> {
  private final SubHaoNan3Module module;

  /**
   * Fetched on every get(), so the View returned follows whatever fragment this provider yields.
   */
  private final Provider<SubHaoNan3Fragment> fragmentProvider;

  public SubHaoNan3Module_ProvideViewFactory(SubHaoNan3Module module, Provider<SubHaoNan3Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan3Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan3Module_ProvideViewFactory create(SubHaoNan3Module module, Provider<SubHaoNan3Fragment> fragmentProvider) {
    return new SubHaoNan3Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubHaoNan3Contract.View provideView(SubHaoNan3Module module, SubHaoNan3Fragment fragment) {
    // If the module returns null, a NullPointerException with this message is thrown in its place.
    return Preconditions.<SubHaoNan3Contract.View>checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
