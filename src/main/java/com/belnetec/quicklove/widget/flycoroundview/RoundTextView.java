/*
 * Paints this TextView's background with one GradientDrawable, using a fill colour, corner radius
 * and optional stroke read from layout attributes. When the half-height flag is set, onSizeChanged
 * replaces the radius with half the current height.
 */
package com.belnetec.quicklove.widget.flycoroundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnetec.quicklove.R;

/**
 * TextView on a rounded solid background. Layout attributes: rv_backgroundColor,
 * rv_cornerRadius, rv_strokeWidth, rv_strokeColor, and rv_isRadiusHalfHeight for a pill shape
 * whatever the height.
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Set once as the background, then only its radius changes on resize.
     */
    private final GradientDrawable background = new GradientDrawable();
    private float cornerRadius;
    private boolean radiusHalfHeight;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Passes textViewStyle so the view gets the theme's usual TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // An unset colour defaults to 0, a transparent fill.
        background.setColor(ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0));
        cornerRadius = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        int strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        // A stroke is added only for a positive width; the stroke colour is read only in that
        // case.
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0));
        }
        ta.recycle();
        background.setCornerRadius(cornerRadius);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (radiusHalfHeight) {
            // Runs on every resize so the radius follows the height: 96 high gives 48, and the
            // ends become full semicircles.
            background.setCornerRadius(h / 2f);
        }
    }
}
