/*
 * Adapts the platform dialog click listener so that subclasses implement onAppClick, which
 * receives each click's dialog and button index unchanged.
 */
package com.belnetec.quicklove.app.i;

import android.content.DialogInterface;

/**
 * 对话框点击回调，转交给onAppClick处理
 */

public abstract class OnAppDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onAppClick(dialog,which);
    }

    protected abstract void onAppClick(DialogInterface dialog, int which);
}
