/*
 * Finds the about screen's views in the inflated layout, assigns them to the fragment's fields,
 * and attaches debounced click listeners for the phone number and the two page links. Every lookup
 * is required, so a missing id throws at bind time. unbind clears the fragment fields, removes the
 * three listeners, and throws if it is called a second time.
 */
package com.belnetec.quicklove.ui.index.mine.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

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
    // tv_phone is both a field and a click target, so the single fetched view is cast into the
    // field and also kept in tvPhoneView.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'tv_phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_phone();
      }
    });
    target.tv_cl = Utils.findRequiredViewAsType(source, R.id.tv_cl, "field 'tv_cl'", TextView.class);
    // tv_p_1 and tv_p_2 are bound only for clicks; the fragment holds no fields for them.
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
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.tv_version = null;
    target.iv = null;
    target.tv_phone = null;
    target.tv_cl = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvP1View.setOnClickListener(null);
    tvP1View = null;
    tvP2View.setOnClickListener(null);
    tvP2View = null;
  }
}
