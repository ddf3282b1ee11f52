/*
 * Dagger factory for SubHaoNan2Contract.View. get() resolves the fragment via fragmentProvider and
 * hands it to SubHaoNan2Module.provideView, which returns it unchanged as the View. A null
 * anywhere along that path ends in a NullPointerException with the message shown.
 */
package com.belnetec.quicklove.ui.index.haonan.inject;

import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Contract;
import com.belnetec.quicklove.ui.index.haonan.SubHaoNan2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubHaoNan2Module_ProvideViewFactory implements Factory<SubHaoNan2Contract.View> {
  private final SubHaoNan2Module module;

  /**
   * Its value becomes the View directly, because the module's provideView returns its argument
   * rather than its own field.
   */
  private final Provider<SubHaoNan2Fragment> fragmentProvider;

  public SubHaoNan2Module_ProvideViewFactory(SubHaoNan2Module module,
      Provider<SubHaoNan2Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubHaoNan2Contract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static SubHaoNan2Module_ProvideViewFactory create(SubHaoNan2Module module,
      Provider<SubHaoNan2Fragment> fragmentProvider) {
    return new SubHaoNan2Module_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Also callable by code that already holds a fragment. The null check applies to the fragment
   * passed in, since provideView passes it through unchanged.
   */
  public static SubHaoNan2Contract.View provideView(
      SubHaoNan2Module instance, SubHaoNan2Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
