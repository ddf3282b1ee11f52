// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh), written from the app's calls.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

/** Follows the header of a refresh layout. */
public interface OnMultiListener {
    /** The header starts its refreshing animation. */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight);

    /** The refresh ended. */
    void onHeaderFinish(RefreshHeader header, boolean success);
}
