package com.belnetec.quicklove.widget.citypicker.adapter;

import com.belnetec.quicklove.widget.citypicker.model.City;

/**
 * Answers of CityPicker.
 */
public interface OnPickListener {
    /**
     * A city was tapped; position is its place in the row or list it was picked from.
     */
    void onPick(int position, City data);

    /**
     * The picker was closed without a pick.
     */
    void onCancel();

    /**
     * The picker has no located city (or the user asked again); the caller should locate and
     * then call CityPicker.locateComplete.
     */
    void onLocate();
}
