/*
 * Immutable set of options for one image load, built through the nested Builder. Each Builder
 * setter stores one value and returns the builder for chaining, and build() copies all eight
 * values into a new config. Unset options keep Java defaults: null url, view and border, cache
 * strategy 0, radius 0 and every flag false. BorderConfig groups a border's width, color and
 * corner radius.
 */
package com.belnetec.quicklove.base.netapi.imageloader;

import android.widget.ImageView;

/**
 * 图片加载配置信息, 通过 {@link #builder()} 构建
 */
public class ImageConfigImpl {
    private String url;
    private ImageView imageView;
    /**
     * 0 = 全部缓存, 1 = 不缓存, 2 = 只缓存转换后的图片, 3 = 只缓存原图, 4 = 自动
     */
    private int cacheStrategy;
    private int imageRadius;//图片每个圆角的大小 (px)
    private boolean isCrossFade;//是否使用淡入淡出过渡动画
    /**
     * Center crop and circle may both be set; the Glide strategy applies them one after the other.
     */
    private boolean isCenterCrop;
    private boolean isCircle;
    /**
     * Null means the Glide strategy adds no border step.
     */
    private BorderConfig borderConfig;

    /**
     * Copies the builder's values, so later calls on the same builder do not alter a config that
     * was already built.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.cacheStrategy = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.isCrossFade = builder.isCrossFade;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.borderConfig = builder.borderConfig;
    }

    /**
     * Each call returns a fresh builder with every option at its default.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public BorderConfig getBorderConfig() {
        return borderConfig;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int cacheStrategy;
        private int imageRadius;
        private boolean isCrossFade;
        private boolean isCenterCrop;
        private boolean isCircle;
        private BorderConfig borderConfig;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder borderConfig(BorderConfig borderConfig) {
            this.borderConfig = borderConfig;
            return this;
        }

        /**
         * No validation happens here; a missing url or view reaches the loader as null.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }

    /**
     * 边框: 宽度 (px), 颜色, 圆角 (px)
     */
    public static class BorderConfig {
        private int width;
        private int color;
        private int radius;

        /**
         * Values are stored as given; a width of 0 or less makes the Glide border step round the
         * corners only.
         */
        public BorderConfig(int width, int color, int radius) {
            this.width = width;
            this.color = color;
            this.radius = radius;
        }

        public int getWidth() {
            return width;
        }

        public int getColor() {
            return color;
        }

        public int getRadius() {
            return radius;
        }
    }
}
