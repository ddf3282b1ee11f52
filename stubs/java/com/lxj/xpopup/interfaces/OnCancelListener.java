// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a confirm or input popup is tapped. */
public interface OnCancelListener {
    void onCancel();
}
