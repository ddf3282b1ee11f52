package com.belnetec.quicklove.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Floating button frame that slides sideways. LEFT is its place in the layout; RIGHT moves it
 * towards the right edge until only a third of it is still on screen. A move to the side it is
 * already on does nothing.
 */
public class SlidingAroundFrameLayout extends FrameLayout {

    private static final long DURATION = 300;

    private TypeEnum current = TypeEnum.LEFT;

    public SlidingAroundFrameLayout(Context context) {
        super(context);
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingAroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTranslateAnimation(TypeEnum type) {
        if (type == null || type == current) {
            return;
        }
        current = type;
        float target = type == TypeEnum.RIGHT ? getWidth() * 2f / 3f : 0f;
        animate().cancel();
        animate().translationX(target).setDuration(DURATION).start();
    }

    public enum TypeEnum {
        LEFT, RIGHT
    }
}
