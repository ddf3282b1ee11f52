// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.core;

/** The options an XPopup.Builder hands to the popup it builds. */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    /** Accepted and kept; the stand-in does not move popups above the keyboard. */
    public boolean moveUpToKeyboard = true;
    /** Maximum content width in px; 0 = the popup's default. */
    public int maxWidth = 0;
}
