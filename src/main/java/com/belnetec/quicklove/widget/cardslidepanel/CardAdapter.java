package com.belnetec.quicklove.widget.cardslidepanel;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;

/**
 * Feeds CardSlidePanel. Each card is inflated from getLayoutId and filled by bindView; card views
 * are reused, so bindView must set every part of the card.
 */
public abstract class CardAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getLayoutId();

    public abstract int getCount();

    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /**
     * The part of a card, in the panel's coordinates, where a touch may start a drag.
     */
    public abstract Rect obtainDraggableArea(View view);

    /**
     * Tells the panel the items changed. When the item on top is still at the same index the
     * panel keeps its place (items were appended); otherwise it starts again from the first item.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
