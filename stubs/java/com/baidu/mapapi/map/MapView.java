/*
 * Draws its map with Canvas on a plain View, with no map tiles. It skips any overlay that is not a
 * Marker, unlike the Baidu SDK, which also draws lines, polygons and circles. It has no touch
 * handling, so the map cannot be dragged or pinched, unlike the SDK's map view.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): a plain view that draws its map simply: a
 * grid, the markers (their pictures, pinned at the bottom centre) and the device's position,
 * placed by Web-Mercator projection around the centre at the map's zoom level.
 */
public class MapView extends View {
    private static final double TILE = 256;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The host's lifecycle; this plain view holds no map resources to pause or release. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Shown controls: the zoom level is written in the corner. */
    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
        invalidate();
    }

    private double scale() {
        return TILE * Math.pow(2, map.zoom);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    /** The point's position on the view. */
    private PointF project(LatLng point) {
        double s = scale();
        float x = (float) (getWidth() / 2.0 + (point.longitude - map.target.longitude) / 360 * s);
        float y = (float) (getHeight() / 2.0 - (mercatorY(point.latitude) - mercatorY(map.target.latitude)) * s);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xEE));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xDA, 0xD2));
        int step = 64;
        for (int x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            MyLocationData data = map.myLocationData;
            PointF p = project(new LatLng(data.latitude, data.longitude));
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(data.latitude)) / Math.pow(2, map.zoom);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(0x40, 0x21, 0x96, 0xF3));
            canvas.drawCircle(p.x, p.y, (float) (data.accuracy / metresPerPixel), paint);
            paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).position == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            PointF p = project(marker.position);
            Drawable icon = marker.icon == null ? null : ContextCompat.getDrawable(getContext(), marker.icon.resourceId);
            if (icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                icon.setBounds((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(p.x, p.y, 14, paint);
            }
        }
        if (zoomControlsShown) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(32);
            canvas.drawText("z" + Math.round(map.zoom), getWidth() - 80, getHeight() - 24, paint);
        }
    }
}
