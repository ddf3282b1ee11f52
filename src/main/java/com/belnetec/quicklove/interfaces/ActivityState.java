/*
 * Declares four activity-state queries as an interface with no default behavior.
 */
package com.belnetec.quicklove.interfaces;

import android.app.Activity;

public interface ActivityState {

    boolean isFront();

    Activity current();

    int count();

    boolean isForeground(Activity activity);
}
