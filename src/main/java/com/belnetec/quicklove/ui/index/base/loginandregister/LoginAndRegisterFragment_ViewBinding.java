/*
 * Connects LoginAndRegisterFragment to its layout for ButterKnife. The constructor looks up each
 * annotated view by id, stores it in the fragment's field and wires the four @OnClick methods
 * through debouncing listeners. It keeps the four clickable views so unbind can detach their
 * listeners. unbind nulls every bound field, which is why the fragment's delayed callbacks check
 * views for null before use.
 */
package com.belnetec.quicklove.ui.index.base.loginandregister;

import android.view.View;
import android.widget.CheckBox;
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

public class LoginAndRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private LoginAndRegisterFragment target;

  /**
   * view7f0a0199, view7f0a018a, view7f0a0394 and view7f0a0395 are kept only so unbind can remove
   * the listeners set on them.
   */
  private View view7f0a0199;

  private View view7f0a018a;

  private View view7f0a0394;

  private View view7f0a0395;

  @UiThread
  public LoginAndRegisterFragment_ViewBinding(final LoginAndRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is of another
    // type, so a layout change that drops one fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.v_next = Utils.findRequiredViewAsType(source, R.id.v_next, "field 'v_next'", TextView.class);
    target.cb_xy = Utils.findRequiredView(source, R.id.cb_xy, "field 'cb_xy'");
    target.iv_auth_ref = Utils.findRequiredViewAsType(source, R.id.iv_auth_ref, "field 'iv_auth_ref'", ImageView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.et_auth = Utils.findRequiredViewAsType(source, R.id.et_auth, "field 'et_auth'", EditText.class);
    target.tv_auth_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tv_auth_tips'", TextView.class);
    target.pb_auth = Utils.findRequiredView(source, R.id.pb_auth, "field 'pb_auth'");
    target.ll_login_1_ = Utils.findRequiredView(source, R.id.ll_login_1_, "field 'll_login_1_'");
    target.ll_login_2_ = Utils.findRequiredView(source, R.id.ll_login_2_, "field 'll_login_2_'");
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'iv_wx_login'");
    view7f0a0199 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second click on any of these views before the main thread resets it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_wx_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'iv_qq_login'");
    view7f0a018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_qq_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_p_1, "method 'tv_p_1'");
    view7f0a0394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_p_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_p_2, "method 'tv_p_2'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_p_2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndRegisterFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment sees null views, e.g. in mHandler and the delayed tip-hiding
    // callback.
    target.toolbar = null;
    target.cb = null;
    target.et = null;
    target.iv_clear = null;
    target.v_next = null;
    target.cb_xy = null;
    target.iv_auth_ref = null;
    target.iv_auth = null;
    target.et_auth = null;
    target.tv_auth_tips = null;
    target.pb_auth = null;
    target.ll_login_1_ = null;
    target.ll_login_2_ = null;

    // Detaching the listeners drops their references to the fragment held by these views.
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
