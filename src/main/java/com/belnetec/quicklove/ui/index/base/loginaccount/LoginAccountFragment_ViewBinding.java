/*
 * Assigns the fragment's annotated view fields from the given root view and wires the wx and qq
 * icons to iv_wx_login and iv_qq_login. The constructor fails if a required id is missing from the
 * layout. unbind clears every assignment, removes both click listeners and may run only once per
 * binding.
 */
package com.belnetec.quicklove.ui.index.base.loginaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class LoginAccountFragment_ViewBinding implements Unbinder {
  private LoginAccountFragment target;

  /**
   * Kept only so that unbind can remove the listener set here, since the fragment has no field for
   * these views.
   */
  private View wxLoginView;

  private View qqLoginView;

  @UiThread
  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type, so the layout and fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.iv_phone_clear = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'iv_phone_clear'");
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.iv_pwd_clear = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'iv_pwd_clear'");
    target.tv_code_login = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tv_code_login'");
    target.tv_forget_pwd = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'");
    target.v_next = Utils.findRequiredView(source, R.id.v_next, "field 'v_next'");
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'iv_wx_login'");
    wxLoginView = view;
    // DebouncingOnClickListener drops a second click delivered before the first has been handled,
    // on top of the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_wx_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'iv_qq_login'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_qq_login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAccountFragment target = this.target;
    // A second unbind is rejected with an IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.iv_phone_clear = null;
    target.togglePwd = null;
    target.iv_pwd_clear = null;
    target.tv_code_login = null;
    target.tv_forget_pwd = null;
    target.v_next = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer hold
    // it after unbind.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
