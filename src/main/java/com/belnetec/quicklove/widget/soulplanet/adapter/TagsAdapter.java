package com.belnetec.quicklove.widget.soulplanet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views TagCloudView spreads over its sphere.
 */
public abstract class TagsAdapter {

    public abstract int getCount();

    /**
     * Builds the view for one tag; it keeps its own click listener.
     */
    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    /**
     * Weight of a tag, 0 to 9 (not used for the layout).
     */
    public abstract int getPopularity(int position);

    /**
     * Called when a tag's shade changes as it turns towards or away from the viewer.
     */
    public abstract void onThemeColorChanged(View view, int themeColor);
}
