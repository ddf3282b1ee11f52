package com.belnetec.quicklove.widget.soulplanet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spreads the adapter's views evenly over a sphere and shows it from the front: tags on the far
 * side are smaller, fainter and drawn behind the near ones. While the view is attached and marked
 * visible the sphere turns slowly. Each tag keeps its own click listener.
 */
public class TagCloudView extends ViewGroup {

    private static final long FRAME_MS = 50;
    /**
     * Turn per frame in radians, about one turn a minute.
     */
    private static final float STEP = (float) (2 * Math.PI / (60_000 / FRAME_MS));
    private static final Point AXIS = Point.make(1, 1, 0);

    private TagsAdapter adapter;
    private Point[] points = new Point[0];
    private boolean userVisible = true;
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            for (int i = 0; i < points.length; i++) {
                points[i] = Matrix.pointRotation(points[i], AXIS, STEP);
            }
            place();
            postDelayed(this, FRAME_MS);
        }
    };

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        onChange();
    }

    /**
     * Rebuilds the tags from the adapter.
     */
    public void onChange() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        points = new Point[count];
        for (int i = 0; i < count; i++) {
            // Points on a spiral from pole to pole, a golden angle apart, cover the sphere evenly.
            float y = count == 1 ? 0 : 1 - 2f * i / (count - 1);
            float r = (float) Math.sqrt(Math.max(0, 1 - y * y));
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = Point.make((float) (r * Math.cos(angle)), y, (float) (r * Math.sin(angle)));
            addView(adapter.getView(getContext(), i, this));
        }
        requestLayout();
        updateTurning();
    }

    /**
     * Starts or stops the turning, e.g. when the page is shown or left.
     */
    public void onUserVisible(boolean visible) {
        userVisible = visible;
        updateTurning();
    }

    private void updateTurning() {
        boolean run = userVisible && isAttachedToWindow() && points.length > 0;
        if (run == turning) {
            return;
        }
        turning = run;
        removeCallbacks(turn);
        if (run) {
            postDelayed(turn, FRAME_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        turning = false;
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        int fallback = getResources().getDisplayMetrics().widthPixels;
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        place();
    }

    /**
     * Moves each tag (laid out at the centre) to its point's projection.
     */
    private void place() {
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        float radius = Math.max(0, Math.min(getWidth(), getHeight()) / 2f - largest / 2f);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            Point p = points[i];
            // depth runs from 0 at the back to 1 at the front.
            float depth = (p.z + 1) / 2;
            child.setTranslationX(p.x * radius);
            child.setTranslationY(p.y * radius);
            child.setTranslationZ(p.z);
            child.setScaleX(0.6f + 0.4f * depth);
            child.setScaleY(0.6f + 0.4f * depth);
            child.setAlpha(0.3f + 0.7f * depth);
            int grey = (int) (155 + 100 * depth);
            adapter.onThemeColorChanged(child, Color.rgb(grey, grey, grey));
        }
    }
}
