/*
 * Connects UpdateDialog's three view fields to views looked up by id in the inflated layout and
 * clears them again on unbind. The constructor assigns each field and fails if a view is missing
 * or of the wrong type. unbind nulls the fields and the target reference, so a second unbind is
 * rejected.
 */
package com.belnetec.quicklove.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.flycoroundview.RoundTextView;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast; the quoted
    // field description goes into that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rtv_ignore = Utils.findRequiredViewAsType(source, R.id.rtv_ignore, "field 'rtv_ignore'", RoundTextView.class);
    target.rtv_update = Utils.findRequiredViewAsType(source, R.id.rtv_update, "field 'rtv_update'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // target is nulled by the first unbind, so a repeat call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.rtv_ignore = null;
    target.rtv_update = null;
  }
}
