/*
 * Binds the login fragment's views. The constructor finds each required view by id, stores it in
 * the fragment's fields, and wires the WeChat and QQ buttons to iv_wx_login and iv_qq_login.
 * unbind reverses all of this, and it may run only once per binding.
 */
package com.belnetec.quicklove.ui.index.base.logincode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class LoginCodeFragment_ViewBinding implements Unbinder {
  private LoginCodeFragment target;

  private View viewWxLogin;

  private View viewQqLogin;

  @UiThread
  public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if source lacks the id, naming the field in its message, so a layout
    // missing any of these views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.v_next = Utils.findRequiredView(source, R.id.v_next, "field 'v_next'");
    target.tv_login_1 = Utils.findRequiredView(source, R.id.tv_login_1, "field 'tv_login_1'");
    target.iv_auth_ref = Utils.findRequiredViewAsType(source, R.id.iv_auth_ref, "field 'iv_auth_ref'", ImageView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", EditText.class);
    target.tv_auth_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tv_auth_tips'", TextView.class);
    target.pb_auth = Utils.findRequiredView(source, R.id.pb_auth, "field 'pb_auth'");
    viewWxLogin = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'iv_wx_login'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, on top of the fragment's own DoubleUtils guard.
    viewWxLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_wx_login();
      }
    });
    viewQqLogin = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'iv_qq_login'");
    viewQqLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_qq_login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCodeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed layout.
    target.toolbar = null;
    target.et_phone = null;
    target.iv_clear = null;
    target.v_next = null;
    target.tv_login_1 = null;
    target.iv_auth_ref = null;
    target.iv_auth = null;
    target.et_auth = null;
    target.tv_auth_tips = null;
    target.pb_auth = null;

    // Removing the listeners drops the anonymous classes that point back at the fragment.
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
  }
}
