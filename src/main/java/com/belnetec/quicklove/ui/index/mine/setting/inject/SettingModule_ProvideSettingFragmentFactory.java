/*
 * Wraps SettingModule.provideSettingFragment as a factory that returns the fragment the module was
 * built with. A null result becomes a NullPointerException carrying a message.
 */
package com.belnetec.quicklove.ui.index.mine.setting.inject;

import com.belnetec.quicklove.ui.index.mine.setting.SettingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingFragmentFactory implements Factory<SettingFragment> {
  private final SettingModule module;

  public SettingModule_ProvideSettingFragmentFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingFragment get() {
    return provideSettingFragment(module);
  }

  public static SettingModule_ProvideSettingFragmentFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingFragmentFactory(module);
  }

  public static SettingFragment provideSettingFragment(SettingModule instance) {
    // This static form lets a caller get the fragment without creating a factory, and it applies
    // the same null check as get.
    return Preconditions.checkNotNull(instance.provideSettingFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
