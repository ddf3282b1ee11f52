/*
 * Gives grid items left, right and top offsets so that every gap between columns and rows is
 * spacing px and the outer edges get none. Each cell's left plus right comes to about
 * spacing*(spanCount-1)/spanCount, so all columns shrink by the same amount.
 */
package com.belnetec.quicklove.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距 (px): 列之间和行之间的间距相同, 外边缘不留间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (!(layoutManager instanceof GridLayoutManager) || position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A full-width item (header, empty or load-more view) gets no offsets.
        if (lp.getSpanSize() == spanCount) {
            return;
        }
        int column = lp.getSpanIndex();
        // With spacing 30 and 3 columns, column 0 gets 0 and 20, column 1 gets 10 and 10, and
        // column 2 gets 20 and 0, so each gap is 20+10 = 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Rows after the first get spacing on top, so the first row stays flush with the top edge.
        if (((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanGroupIndex(position, spanCount) > 0) {
            outRect.top = spacing;
        }
    }
}
