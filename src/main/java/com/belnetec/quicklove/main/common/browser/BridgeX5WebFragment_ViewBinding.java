/*
 * Binds the fragment's web container and progress bar from the inflated view, then clears them on
 * unbind. The binding holds the fragment only until unbind.
 */
package com.belnetec.quicklove.main.common.browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class BridgeX5WebFragment_ViewBinding implements Unbinder {
  private BridgeX5WebFragment target;

  @UiThread
  public BridgeX5WebFragment_ViewBinding(BridgeX5WebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.fl_webView = Utils.findRequiredViewAsType(source, R.id.fl_webView, "field 'fl_webView'", FrameLayout.class);
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeX5WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind hit the exception above.
    this.target = null;

    target.fl_webView = null;
    target.pb_bar = null;
  }
}
