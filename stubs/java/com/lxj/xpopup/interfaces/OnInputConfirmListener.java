// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Receives the text of an input popup when its confirm button is tapped. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
