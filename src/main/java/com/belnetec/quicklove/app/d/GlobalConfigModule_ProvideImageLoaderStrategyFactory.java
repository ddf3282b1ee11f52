/*
 * Supplies the image-loader strategy from GlobalConfigModule. Unlike the providers that check for
 * null, this one may return null, which get() and the static method both mark as @Nullable.
 */
package com.belnetec.quicklove.app.d;

import androidx.annotation.Nullable;

import com.belnetec.quicklove.base.netapi.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideImageLoaderStrategyFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public BaseImageLoaderStrategy get() {
    return provideImageLoaderStrategy(module);
  }

  public static GlobalConfigModule_ProvideImageLoaderStrategyFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideImageLoaderStrategyFactory(module);
  }

  @Nullable
  public static BaseImageLoaderStrategy provideImageLoaderStrategy(GlobalConfigModule instance) {
    // There is no null check: a null strategy from the module reaches the caller unchanged, so any
    // consumer of this provider has to handle the absent case itself.
    return instance.provideImageLoaderStrategy();
  }
}
