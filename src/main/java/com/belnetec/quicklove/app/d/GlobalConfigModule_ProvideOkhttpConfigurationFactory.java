/*
 * Supplies the optional OkHttp configuration hook from GlobalConfigModule. get() forwards to the
 * static provideOkhttpConfiguration, and a null result is allowed through.
 */
package com.belnetec.quicklove.app.d;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<ClientModule.OkhttpConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.OkhttpConfiguration get() {
    return provideOkhttpConfiguration(module);
  }

  public static GlobalConfigModule_ProvideOkhttpConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.OkhttpConfiguration provideOkhttpConfiguration(GlobalConfigModule instance) {
    // Null means the module has no configuration to give, and it is passed on without a check or a
    // default.
    return instance.provideOkhttpConfiguration();
  }
}
