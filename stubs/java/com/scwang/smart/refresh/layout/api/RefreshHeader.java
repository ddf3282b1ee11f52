// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh), written from the app's calls.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

/** The header a refresh layout shows while it refreshes. */
public interface RefreshHeader {
    View getView();
}
