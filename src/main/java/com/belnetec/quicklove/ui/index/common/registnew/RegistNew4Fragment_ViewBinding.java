/*
 * Fills RegistNew4Fragment's preview image, next button and nickname field by id, and nulls them
 * on unbind.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class RegistNew4Fragment_ViewBinding implements Unbinder {
  private RegistNew4Fragment target;

  @UiThread
  public RegistNew4Fragment_ViewBinding(RegistNew4Fragment target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_next = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    // The lookup fails if R.id.et is missing or is not an EditText.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistNew4Fragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv_next = null;
    target.et = null;
  }
}
