package com.belnetec.quicklove.base.netapi.imageloader;

import android.content.Context;

/**
 * 图片加载策略, 实现此接口即可替换图片加载框架
 */
public interface BaseImageLoaderStrategy {

    /**
     * 加载图片
     *
     * @param ctx    {@link Context}
     * @param config 图片加载配置信息
     */
    void loadImage(Context ctx, ImageConfigImpl config);
}
