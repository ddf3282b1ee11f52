/*
 * Adapts ConfigPWDModule.provideConfigPWDFragment to Dagger's Factory interface. get calls the
 * static helper, which asks the module for its fragment and rejects a null result.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigPWDModule_ProvideConfigPWDFragmentFactory implements Factory<ConfigPWDFragment> {
  private final ConfigPWDModule module;

  public ConfigPWDModule_ProvideConfigPWDFragmentFactory(ConfigPWDModule module) {
    this.module = module;
  }

  @Override
  public ConfigPWDFragment get() {
    return provideConfigPWDFragment(module);
  }

  public static ConfigPWDModule_ProvideConfigPWDFragmentFactory create(ConfigPWDModule module) {
    return new ConfigPWDModule_ProvideConfigPWDFragmentFactory(module);
  }

  public static ConfigPWDFragment provideConfigPWDFragment(ConfigPWDModule instance) {
    // Throws NullPointerException with this message if the module holds a null fragment, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideConfigPWDFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
