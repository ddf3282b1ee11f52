/*
 * Binds the fragment's fl_webView and pb_bar fields to views found under a source view, and sets
 * both fields back to null on unbind.
 */
package com.belnetec.quicklove.ui.index.common.browser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class BridgeX5WebFragment_ViewBinding implements Unbinder {
  private BridgeX5WebFragment target;

  @UiThread
  public BridgeX5WebFragment_ViewBinding(BridgeX5WebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.fl_webView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'fl_webView'", FrameLayout.class);
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeX5WebFragment target = this.target;
    // unbind works only once per binding, because the first call nulls target and a second call
    // then throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_webView = null;
    target.pb_bar = null;
  }
}
