/*
 * Supplies the optional Retrofit configuration hook from GlobalConfigModule. get() forwards to the
 * static provideRetrofitConfiguration without any null check.
 */
package com.belnetec.quicklove.app.d;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideRetrofitConfigurationFactory implements Factory<ClientModule.RetrofitConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideRetrofitConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ClientModule.RetrofitConfiguration get() {
    return provideRetrofitConfiguration(module);
  }

  public static GlobalConfigModule_ProvideRetrofitConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideRetrofitConfigurationFactory(module);
  }

  @Nullable
  public static ClientModule.RetrofitConfiguration provideRetrofitConfiguration(GlobalConfigModule instance) {
    // Returns exactly what the module gives, null included, so consumers must cope with a missing
    // configuration.
    return instance.provideRetrofitConfiguration();
  }
}
