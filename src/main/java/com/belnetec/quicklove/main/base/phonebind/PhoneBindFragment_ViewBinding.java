/*
 * Looks up the phone-bind fragment's views by id inside a given root view and stores them in the
 * fragment's fields, then clears them again on unbind. The constructor binds all ten fields at
 * once and keeps the fragment so that unbind can reach it later. Must run on the UI thread.
 */
package com.belnetec.quicklove.main.base.phonebind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PhoneBindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null means the bindings are already
   * cleared.
   */
  private PhoneBindFragment target;

  @UiThread
  public PhoneBindFragment_ViewBinding(PhoneBindFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // findRequiredView does no cast, so iv_clear, pb_auth and ll_yzm get a plain View; each lookup
    // throws if its id is missing from source.
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.v_next = Utils.findRequiredViewAsType(source, R.id.v_next, "field 'v_next'", TextView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.iv_auth_ref = Utils.findRequiredViewAsType(source, R.id.iv_auth_ref, "field 'iv_auth_ref'", ImageView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", EditText.class);
    target.pb_auth = Utils.findRequiredView(source, R.id.pb_auth, "field 'pb_auth'");
    target.tv_auth_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tv_auth_tips'", TextView.class);
    target.ll_yzm = Utils.findRequiredView(source, R.id.ll_yzm, "field 'll_yzm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind call fail at the
    // check above.
    this.target = null;

    target.toolbar = null;
    target.et_phone = null;
    target.iv_clear = null;
    target.v_next = null;
    target.iv_auth = null;
    target.iv_auth_ref = null;
    target.et_auth = null;
    target.pb_auth = null;
    target.tv_auth_tips = null;
    target.ll_yzm = null;
  }
}
