/*
 * Fills RegistNew3Fragment's date picker and next button by id, and clears both on unbind.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class RegistNew3Fragment_ViewBinding implements Unbinder {
  private RegistNew3Fragment target;

  @UiThread
  public RegistNew3Fragment_ViewBinding(RegistNew3Fragment target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is not a DatePicker.
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", DatePicker.class);
    target.tv_next = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistNew3Fragment target = this.target;
    // Guards against a second unbind, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dp = null;
    target.tv_next = null;
  }
}
