/*
 * A ViewPager that treats a child whose exact runtime class is the card-swipe CardRecyclerView as
 * able to scroll, so drags over it are left to that child; every other view gets ViewPager's
 * normal check.
 */
package com.belnetec.quicklove.main.haonan;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerCompat extends ViewPager {

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if(v.getClass().getName().equals("com.belnetec.quicklove.widget.cardswipelayout.CardRecyclerView")){
            return true;
        }else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
