/*
 * Binds the fragment's view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor must run on the UI thread with the layout as source. After
 * unbind, every bound field is null, so any fragment code that may run later, like the v_next
 * checks, must expect null.
 */
package com.belnetec.quicklove.ui.index.base.phonecode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.verificationcodeInput.VerificationCodeInput;

public class PhoneCodeFragment_ViewBinding implements Unbinder {
  private PhoneCodeFragment target;

  @UiThread
  public PhoneCodeFragment_ViewBinding(PhoneCodeFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has the wrong type, and the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.v_next = Utils.findRequiredViewAsType(source, R.id.v_next, "field 'v_next'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.verificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'verificationCodeInput'", VerificationCodeInput.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.iv_auth_ref = Utils.findRequiredViewAsType(source, R.id.iv_auth_ref, "field 'iv_auth_ref'", ImageView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", EditText.class);
    // pb_auth and ll_yzm are declared as plain View, so these lookups do no type check.
    target.pb_auth = Utils.findRequiredView(source, R.id.pb_auth, "field 'pb_auth'");
    target.tv_auth_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tv_auth_tips'", TextView.class);
    target.ll_yzm = Utils.findRequiredView(source, R.id.ll_yzm, "field 'll_yzm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCodeFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_phone = null;
    target.v_next = null;
    target.tv_next = null;
    target.verificationCodeInput = null;
    target.iv_auth = null;
    target.iv_auth_ref = null;
    target.et_auth = null;
    target.pb_auth = null;
    target.tv_auth_tips = null;
    target.ll_yzm = null;
  }
}
