// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget), written from the app's calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track between min and max with one thumb (single mode) or two (range mode). Dragging a thumb
 * reports the values with isFromUser true; setProgress reports them with isFromUser false. In range
 * mode the left value stays at least minInterval below the right one.
 */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private int seekBarMode = SEEKBAR_MODE_SINGLE;
    private float minValue = 0;
    private float maxValue = 100;
    private float minInterval = 0;
    private float leftValue = 0;
    private float rightValue = 100;
    private OnRangeChangedListener listener;
    private boolean draggingLeft;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setSeekBarMode(int seekBarMode) {
        this.seekBarMode = seekBarMode;
        invalidate();
    }

    public void setRange(float min, float max, float minInterval) {
        this.minValue = min;
        this.maxValue = max;
        this.minInterval = minInterval;
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float leftValue, float rightValue) {
        update(leftValue, rightValue, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private boolean isRange() {
        return seekBarMode == SEEKBAR_MODE_RANGE;
    }

    private void update(float left, float right, boolean fromUser) {
        right = Math.max(minValue, Math.min(maxValue, right));
        left = Math.max(minValue, Math.min(maxValue, left));
        if (isRange()) {
            if (fromUser && draggingLeft) left = Math.min(left, right - minInterval);
            else right = Math.max(right, left + minInterval);
            right = Math.min(maxValue, right);
            left = Math.max(minValue, Math.min(left, right - minInterval));
        }
        leftValue = left;
        rightValue = right;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, fromUser);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float toX(float value) {
        return trackLeft() + (value - minValue) / (maxValue - minValue) * trackWidth();
    }

    private float toValue(float x) {
        float percent = Math.max(0, Math.min(1, (x - trackLeft()) / trackWidth()));
        return minValue + percent * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, paint);
        float start = isRange() ? toX(leftValue) : trackLeft();
        float end = isRange() ? toX(rightValue) : toX(leftValue);
        paint.setColor(0xFFFF583D);
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(end, cy, thumbRadius, paint);
        if (isRange()) canvas.drawCircle(start, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = !isRange() || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void move(float value) {
        if (draggingLeft) update(value, isRange() ? rightValue : value, true);
        else update(leftValue, value, true);
    }
}
