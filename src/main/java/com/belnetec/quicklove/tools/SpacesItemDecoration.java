/*
 * Adds fixed pixel gaps to every RecyclerView item. Each child gets the same left, right and
 * bottom offsets and no top offset, so adjacent items are separated by exactly the bottom value.
 */
package com.belnetec.quicklove.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距 (px)
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int right;
    private final int bottom;

    /**
     * 只在每项下方留出间距
     */
    public SpacesItemDecoration(int space) {
        // Bottom gap only: for example, space 20 leaves 20px under each item and no side margins.
        this(0, 0, space);
    }

    /**
     * @param left   每项左边距
     * @param right  每项右边距
     * @param bottom 每项下方间距
     */
    public SpacesItemDecoration(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // outRect.top stays 0, so the first item sits flush with the top of the list.
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
