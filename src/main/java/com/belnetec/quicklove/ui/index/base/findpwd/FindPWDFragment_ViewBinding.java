/*
 * Looks up the fragment's views by resource id inside a given root view and stores them in the
 * fragment's fields, then sets those same fields back to null when unbind is called. The
 * constructor is marked for the UI thread and fails as soon as any id is missing or a typed lookup
 * finds the wrong view class. Each instance can be unbound only once: unbind drops its reference
 * to the fragment and throws on a second call.
 */
package com.belnetec.quicklove.ui.index.base.findpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class FindPWDFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings were already cleared.
   */
  private FindPWDFragment target;

  @UiThread
  public FindPWDFragment_ViewBinding(FindPWDFragment target, View source) {
    this.target = target;

    // Every lookup is required: Butter Knife's Utils throws if the id is absent from source and
    // puts the quoted field description in the message, and the AsType variants also cast and fail
    // on a mismatched class.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // These fields are assigned as plain View with no cast, so any view type with these ids is
    // accepted.
    target.iv_phone_clear = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'iv_phone_clear'");
    target.iv_pwd_clear = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'iv_pwd_clear'");
    target.iv_code_clear = Utils.findRequiredView(source, R.id.iv_code_clear, "field 'iv_code_clear'");
    target.v_next = Utils.findRequiredView(source, R.id.v_next, "field 'v_next'");
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.iv_auth_ref = Utils.findRequiredViewAsType(source, R.id.iv_auth_ref, "field 'iv_auth_ref'", ImageView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", EditText.class);
    target.tv_auth_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tv_auth_tips'", TextView.class);
    target.pb_auth = Utils.findRequiredView(source, R.id.pb_auth, "field 'pb_auth'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is nulled so that its fields below can
    // still be cleared after this binder lets go of it.
    FindPWDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;
    target.toolbar = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_code = null;
    target.iv_phone_clear = null;
    target.iv_pwd_clear = null;
    target.iv_code_clear = null;
    target.v_next = null;
    target.togglePwd = null;
    target.iv_auth_ref = null;
    target.iv_auth = null;
    target.et_auth = null;
    target.tv_auth_tips = null;
    target.pb_auth = null;
  }
}
