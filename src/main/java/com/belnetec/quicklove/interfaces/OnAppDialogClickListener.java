/*
 * Forwards every dialog button click unchanged to the abstract onAppClick, which subclasses must
 * implement.
 */
package com.belnetec.quicklove.interfaces;

import android.content.DialogInterface;

/**
 * describe: 自定义Dialog的点击监听器
 */
public abstract class OnAppDialogClickListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onAppClick(dialog, which);
    }

    protected abstract void onAppClick(DialogInterface dialog, int which);
}
