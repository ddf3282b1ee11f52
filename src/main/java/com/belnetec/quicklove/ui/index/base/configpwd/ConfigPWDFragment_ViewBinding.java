/*
 * Connects the views of a ConfigPWDFragment to its annotated fields and disconnects them again.
 * The constructor finds each view by id in the inflated layout and assigns it. unbind nulls those
 * fields so the fragment no longer holds references into the view tree.
 */
package com.belnetec.quicklove.ui.index.base.configpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class ConfigPWDFragment_ViewBinding implements Unbinder {
  private ConfigPWDFragment target;

  @UiThread
  public ConfigPWDFragment_ViewBinding(ConfigPWDFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.v_next = Utils.findRequiredViewAsType(source, R.id.v_next, "field 'v_next'", TextView.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigPWDFragment target = this.target;
    // unbind may run only once: the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.iv_clear = null;
    target.v_next = null;
    target.togglePwd = null;
  }
}
