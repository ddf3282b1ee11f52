package com.belnetec.quicklove.widget.transformations;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that flips pages around their horizontal axis instead of sliding them. The
 * page in front is flat; a page half a width away is edge-on, and from there on it is hidden.
 */
public class VerticalFlipTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Cancels the pager's own slide, so the page turns in place.
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000 * page.getResources().getDisplayMetrics().density);
        if (position <= -0.5f || position >= 0.5f) {
            page.setVisibility(View.INVISIBLE);
            page.setRotationX(0);
        } else {
            page.setVisibility(View.VISIBLE);
            page.setRotationX(position * 180);
        }
    }
}
