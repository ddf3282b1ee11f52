/*
 * Fills RegistNew2Fragment's add button, preview image and next button by id, checking the
 * preview's type, and nulls all three on unbind.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class RegistNew2Fragment_ViewBinding implements Unbinder {
  private RegistNew2Fragment target;

  @UiThread
  public RegistNew2Fragment_ViewBinding(RegistNew2Fragment target, View source) {
    this.target = target;

    target.fl_add = Utils.findRequiredView(source, R.id.fl_add, "field 'fl_add'");
    // findRequiredViewAsType also casts the view, failing when the id is missing or the view is
    // not an ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_next = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistNew2Fragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_add = null;
    target.iv = null;
    target.tv_next = null;
  }
}
