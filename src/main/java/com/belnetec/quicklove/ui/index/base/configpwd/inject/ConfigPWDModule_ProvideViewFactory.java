/*
 * Supplies the ConfigPWDContract.View binding. get fetches a ConfigPWDFragment from its provider
 * and passes it through ConfigPWDModule.provideView, which returns that same fragment. A null
 * result fails with NullPointerException.
 */
package com.belnetec.quicklove.ui.index.base.configpwd.inject;

import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDContract;
import com.belnetec.quicklove.ui.index.base.configpwd.ConfigPWDFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigPWDModule_ProvideViewFactory implements Factory<ConfigPWDContract.View> {
  private final ConfigPWDModule module;

  private final Provider<ConfigPWDFragment> configPWDFragmentProvider;

  public ConfigPWDModule_ProvideViewFactory(ConfigPWDModule module,
      Provider<ConfigPWDFragment> configPWDFragmentProvider) {
    this.module = module;
    this.configPWDFragmentProvider = configPWDFragmentProvider;
  }

  @Override
  public ConfigPWDContract.View get() {
    // The view is whatever the fragment provider yields, not the module's stored field read
    // directly.
    return provideView(module, configPWDFragmentProvider.get());
  }

  public static ConfigPWDModule_ProvideViewFactory create(ConfigPWDModule module,
      Provider<ConfigPWDFragment> configPWDFragmentProvider) {
    return new ConfigPWDModule_ProvideViewFactory(module, configPWDFragmentProvider);
  }

  public static ConfigPWDContract.View provideView(ConfigPWDModule instance,
      ConfigPWDFragment configPWDFragment) {
    return Preconditions.checkNotNull(instance.provideView(configPWDFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
