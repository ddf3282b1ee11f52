/*
 * Dagger factory for SubHaoNan3Contract.View. get() resolves a fragment through fragmentProvider
 * and passes it to SubHaoNan3Module.provideView, which returns it as the View. A null result
 * becomes a NullPointerException with the message shown.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Contract;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan3Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan3Module_ProvideViewFactory implements Factory<SubHaoNan3Contract.View> {
  private final SubHaoNan3Module module;

  /**
   * Whatever this yields becomes the View, since the module's provideView returns its argument
   * rather than its stored field.
   */
  private final Provider<SubHaoNan3Fragment> fragmentProvider;

  public SubHaoNan3Module_ProvideViewFactory(SubHaoNan3Module module,
      Provider<SubHaoNan3Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan3Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan3Module_ProvideViewFactory create(SubHaoNan3Module module,
      Provider<SubHaoNan3Fragment> fragmentProvider) {
    return new SubHaoNan3Module_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Shared by get() and by direct callers holding a fragment. A null fragment fails the check
   * here, because the module passes it straight through.
   */
  public static SubHaoNan3Contract.View provideView(
      SubHaoNan3Module instance, SubHaoNan3Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
