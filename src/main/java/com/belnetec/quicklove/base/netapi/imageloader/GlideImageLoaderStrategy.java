/*
 * Turns an ImageConfigImpl into one Glide request. It loads the URL, picks a disk cache strategy
 * from the config's number, adds an optional cross-fade, collects bitmap transformations and loads
 * into the config's ImageView. The nested BorderTransformation draws a rounded, bordered copy of
 * the bitmap. It supplies equals, hashCode and a disk cache key so Glide can tell its results
 * apart by width, color and radius.
 */
package com.belnetec.quicklove.base.netapi.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用 Glide 加载图片, 按 {@link ImageConfigImpl} 的配置处理缓存、裁剪、圆角、边框和过渡动画
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ctx).load(config.getUrl());

        // 1 to 4 map to NONE, RESOURCE, DATA and AUTOMATIC. 0 and any other value fall to ALL, so
        // an unset cacheStrategy caches both the original and the transformed image.
        switch (config.getCacheStrategy()) {//缓存策略
            case 1:
                request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                request = request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                request = request.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                request = request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                request = request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }

        // Applied in this order: crop, then corners or circle, then the border.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // Each transformation gets the previous one's output. With centerCrop and imageRadius 16,
        // the bitmap is cropped to the view size first, and then its corners are rounded by 16 px.
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        // Circle and radius are not exclusive; with both set, the rounded corners are applied to
        // the already-circular bitmap.
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        }
        if (config.getImageRadius() > 0) {
            transformations.add(new RoundedCorners(config.getImageRadius()));
        }
        // BorderTransformation does its own centre crop, so it fills the output even without
        // isCenterCrop.
        if (config.getBorderConfig() != null) {
            transformations.add(new BorderTransformation(config.getBorderConfig()));
        }
        // One transformation is passed alone, two or more go in as one array applied in sequence,
        // and none leaves the request untransformed.
        if (transformations.size() == 1) {
            request = request.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            //noinspection unchecked
            request = request.transform(transformations.toArray(new Transformation[0]));
        }

        // into() starts the load and binds the result to the config's view.
        request.into(config.getImageView());
    }

    /**
     * Crops to the centre, rounds the corners by the border radius and strokes the border inside
     * the edge.
     */
    private static class BorderTransformation extends BitmapTransformation {
        /**
         * Fed into both hashCode and the disk cache key, so changing this string makes results
         * cached earlier unreachable.
         */
        private static final String ID = "com.belnetec.quicklove.base.netapi.imageloader.BorderTransformation";
        private final int width;
        private final int color;
        private final int radius;

        BorderTransformation(ImageConfigImpl.BorderConfig config) {
            this.width = config.getWidth();
            this.color = config.getColor();
            this.radius = config.getRadius();
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Centre-crops to the target size first, so the rounded rectangle fills the whole
            // output.
            Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            // The output bitmap comes from the pool with alpha on, so the corners cut away by
            // drawRoundRect stay transparent.
            Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Drawing the image through a clamped shader lets drawRoundRect paint it clipped to
            // the rounded shape.
            paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, cropped.getWidth(), cropped.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);

            // A width of 0 or less draws no border and leaves only the rounded corners.
            if (width > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(width);
                border.setColor(color);
                // A stroke is centred on its path, so insetting by half the width keeps it inside
                // the bitmap. With width 4 the inset is 2, and a radius of 10 becomes 8 to follow
                // the outer curve; the max keeps it from going negative.
                float half = width / 2f;
                RectF borderRect = new RectF(half, half, cropped.getWidth() - half, cropped.getHeight() - half);
                canvas.drawRoundRect(borderRect, Math.max(0, radius - half), Math.max(0, radius - half), border);
            }
            // Detaches the canvas from the result before it is handed back.
            canvas.setBitmap(null);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Two instances with the same width, color and radius are equal, which Glide relies on
            // when building memory cache keys.
            if (!(o instanceof BorderTransformation)) return false;
            BorderTransformation other = (BorderTransformation) o;
            return width == other.width && color == other.color && radius == other.radius;
        }

        @Override
        public int hashCode() {
            // Mixes the three values with powers of 31: width 2, color 0 and radius 8 add 2*961 +
            // 0 + 8 = 1930 to the id's hash. Overflow simply wraps.
            return ID.hashCode() + width * 31 * 31 + color * 31 + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
            // Twelve bytes hold the three ints in big-endian order, so any change in width, color
            // or radius yields a different disk cache key.
            messageDigest.update(ByteBuffer.allocate(12).putInt(width).putInt(color).putInt(radius).array());
        }
    }
}
