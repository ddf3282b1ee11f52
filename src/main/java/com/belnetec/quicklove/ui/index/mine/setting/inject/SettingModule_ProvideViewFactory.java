/*
 * Adapts SettingModule.provideView to a factory. Each get fetches a SettingFragment from the given
 * provider and returns it typed as SettingContract.View. It fails with a NullPointerException if
 * the module yields null.
 */
package com.belnetec.quicklove.ui.index.mine.setting.inject;

import com.belnetec.quicklove.ui.index.mine.setting.SettingContract;
import com.belnetec.quicklove.ui.index.mine.setting.SettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  private final Provider<SettingFragment> fragmentProvider;

  public SettingModule_ProvideViewFactory(SettingModule module,
      Provider<SettingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingContract.View get() {
    // Goes through the static provideView, so both ways of getting the view apply the same null
    // check.
    return provideView(module, fragmentProvider.get());
  }

  public static SettingModule_ProvideViewFactory create(SettingModule module,
      Provider<SettingFragment> fragmentProvider) {
    return new SettingModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static entry point that needs no factory instance; the module returns the fragment unchanged.
   */
  public static SettingContract.View provideView(SettingModule instance, SettingFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
