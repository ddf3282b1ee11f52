package com.belnetec.quicklove.base.netapi.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 图片加载门面, 具体加载交给 {@link BaseImageLoaderStrategy}
 */
@Singleton
public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    /**
     * GlobalConfigModule provides the strategy as @Nullable; a null strategy loads nothing.
     */
    @Inject
    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        if (mStrategy != null) {
            mStrategy.loadImage(context, config);
        }
    }
}
