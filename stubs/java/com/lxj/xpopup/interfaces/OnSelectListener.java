// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Receives the tapped row of a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
