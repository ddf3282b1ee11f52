/*
 * Implements a ViewPager that treats one card list class as always able to scroll, so drags over
 * that list go to the list rather than changing pages.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerCompat extends ViewPager {
    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Lets the card swipe list take horizontal drags instead of the pager
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Matches on the exact fully qualified class name, so a subclass would not match.
        // Returning true regardless of dx yields drags in both directions.
        if (v.getClass().getName().equals("com.belnetec.quicklove.widget.cardswipelayout.CardRecyclerView")) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
