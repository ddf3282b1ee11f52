package com.belnetec.quicklove.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Red unread-count badge drawn over another view. bindTarget puts the badge into the overlay of
 * the target (or of its parent when the target is no ViewGroup), so the target's layout stays as
 * it is. A number of 0 or less draws nothing; above 99 it reads "99+".
 */
public class QBadgeView extends View {

    private View target;
    private ViewGroup host;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private final OnLayoutChangeListener layoutListener =
            (v, l, t, r, b, ol, ot, or, ob) -> placeOverTarget();

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(Color.parseColor("#FF3B30"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(10));
    }

    /**
     * Binds the badge to a view that must already sit in a ViewGroup. Binding again moves the
     * badge to the new target.
     */
    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.removeOnLayoutChangeListener(layoutListener);
            host.getOverlay().remove(this);
        }
        this.target = target;
        host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(layoutListener);
        placeOverTarget();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Moves the badge inwards from the gravity corner; isDpValue says the offsets are in dp.
     */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    /**
     * The badge covers the target's bounds in the host's coordinates.
     */
    private void placeOverTarget() {
        if (target == null) {
            return;
        }
        if (target == host) {
            layout(0, 0, target.getWidth(), target.getHeight());
        } else {
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber <= 0) {
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float height = dp(16);
        float width = Math.max(height, textPaint.measureText(text) + dp(8));
        // START and LEFT share the same low bits, as do END and RIGHT.
        float left = (badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                ? offsetX : getWidth() - offsetX - width;
        float top = (badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? getHeight() - offsetY - height : offsetY;
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
