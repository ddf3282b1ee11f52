/*
 * Produces AlertDialog builders preset with the app's AppDialog style so that dialogs built
 * through it share one theme.
 */
package com.belnetec.quicklove.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.belnetec.quicklove.R;

public class AlertDialogUtils {

    /**
     * Private, so the class is used only through its static factory.
     */
    private AlertDialogUtils() {
    }

    public static AlertDialog.Builder createBuilder(@NonNull Context context) {
        return new AlertDialog.Builder(context, R.style.AppDialog);
    }
}
