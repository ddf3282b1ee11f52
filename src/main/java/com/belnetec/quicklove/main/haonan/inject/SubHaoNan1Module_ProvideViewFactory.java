/*
 * Yields the SubHaoNan1Contract.View binding. Each get() resolves a SubHaoNan1Fragment from
 * fragmentProvider and then calls the module's provideView with it. Because the fragment is
 * fetched on every call, any caching comes only from the provider this factory receives.
 */
package com.belnetec.quicklove.main.haonan.inject;

import com.belnetec.quicklove.main.haonan.SubHaoNan1Contract;
import com.belnetec.quicklove.main.haonan.SubHaoNan1Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan1Module_ProvideViewFactory implements Factory<SubHaoNan1Contract.View> {
  private final SubHaoNan1Module module;

  /**
   * Queried before each provideView call; its value is the sole input the module sees.
   */
  private final Provider<SubHaoNan1Fragment> fragmentProvider;

  public SubHaoNan1Module_ProvideViewFactory(SubHaoNan1Module module, Provider<SubHaoNan1Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan1Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan1Module_ProvideViewFactory create(SubHaoNan1Module module, Provider<SubHaoNan1Fragment> fragmentProvider) {
    return new SubHaoNan1Module_ProvideViewFactory(module, fragmentProvider);
  }

  public static SubHaoNan1Contract.View provideView(SubHaoNan1Module module, SubHaoNan1Fragment fragment) {
    // A null View from the module ends in a NullPointerException with this message rather than a
    // null result.
    return Preconditions.<SubHaoNan1Contract.View>checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
