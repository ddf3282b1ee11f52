package com.belnetec.quicklove.ui.index.haonan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off. With noScroll set, pages change only through
 * setCurrentItem (tabs); touches pass on to the pages' own views.
 */
public class ViewPagerCompatNoScroll extends ViewPager {

    private boolean noScroll = false;

    public ViewPagerCompatNoScroll(Context context) {
        super(context);
    }

    public ViewPagerCompatNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
