/*
 * Dagger factory for ImageLoader: get() reads the strategy from its provider and builds a new
 * ImageLoader through newInstance every time, caching nothing itself.
 */
package com.belnetec.quicklove.base.netapi.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ImageLoader on every get(); DaggerAppComponent wraps it in DoubleCheck.
 */
public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<BaseImageLoaderStrategy> strategyProvider;

  public ImageLoader_Factory(Provider<BaseImageLoaderStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    return newInstance(strategyProvider.get());
  }

  public static ImageLoader_Factory create(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }

  /**
   * Builds directly from the given strategy, which may be null; ImageLoader then skips every load.
   */
  public static ImageLoader newInstance(BaseImageLoaderStrategy strategy) {
    return new ImageLoader(strategy);
  }
}
