/*
 * Binds the views of the about layout to AboutFragment's fields and sends taps on tv_phone, tv_p_1
 * and tv_p_2 to its methods. unbind clears those fields and listeners, and it may succeed only
 * once.
 */
package com.belnetec.quicklove.main.mine.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any later unbind throw.
   */
  private AboutFragment target;

  /**
   * These references exist so unbind can remove the listeners. tv_p_1 and tv_p_2 have no field on
   * the fragment.
   */
  private View tvPhoneView;
  private View tvP1View;
  private View tvP2View;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'tv_phone'");
    // The view found above is reused and cast to TextView, so tv_phone is looked up once and
    // serves both as a field and as a click target.
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_phone();
      }
    });
    target.tv_cl = Utils.findRequiredViewAsType(source, R.id.tv_cl, "field 'tv_cl'", TextView.class);
    // tv_p_1 and tv_p_2 are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.tv_p_1, "method 'tv_p_1'");
    tvP1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_p_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_p_2, "method 'tv_p_2'");
    tvP2View = view;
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
    // A local copy is needed because this.target is set to null before the fields are cleared.
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_version = null;
    target.iv = null;
    target.tv_phone = null;
    target.tv_cl = null;

    // These are non-null here because the constructor set them and the guard above rules out a
    // repeat call.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvP1View.setOnClickListener(null);
    tvP1View = null;
    tvP2View.setOnClickListener(null);
    tvP2View = null;
  }
}
