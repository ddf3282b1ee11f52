// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup whose content sits in the middle of the screen, at most 86% of the window wide by default. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth > 0 ? popupInfo.maxWidth : (int) (XPopupUtils.getWindowWidth(getContext()) * .86f);
    }
}
