/*
 * Declares the click callback that OnLimitClickHelper invokes after filtering rapid repeats.
 */
package com.belnetec.quicklove.interfaces;

import android.view.View;

public interface OnLimitClickListener {

    void onClick(View v);
}
