// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header shown at the top of a refresh layout while it refreshes. */
public interface RefreshHeader {
    View getView();

    /** Called when a refresh starts (true) or ends (false). */
    void onRefreshing(boolean refreshing);
}
