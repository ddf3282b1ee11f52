/*
 * Connects the fragment to its inflated layout. It looks up required views by id, stores them in
 * the fragment's fields, and attaches debouncing click listeners that forward to et, iv_add,
 * commit and op. unbind undoes all of this: it clears the fields, detaches the listeners and drops
 * the stored views. A second unbind call throws IllegalStateException because target is already
 * null.
 */
package com.belnetec.quicklove.ui.index.base.userreport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class UserReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserReportFragment target;

  /**
   * etView and the other stored views below are kept only so unbind can detach their click
   * listeners.
   */
  private View etView;

  private View ivAddView;

  private View commitView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  private View ll5View;

  private View ll6View;

  private View ll7View;

  @UiThread
  public UserReportFragment_ViewBinding(final UserReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    View view;
    // et is both a field and a click target, so one lookup serves both the assignment and the
    // listener.
    view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'et'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", TextView.class);
    etView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task, posted to
    // the main thread, has run, so a fast double tap calls et only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et();
      }
    });
    // iv_1 to iv_7 are declared as plain View, so they are looked up without a type cast.
    target.iv_1 = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
    target.iv_2 = Utils.findRequiredView(source, R.id.iv_2, "field 'iv_2'");
    target.iv_3 = Utils.findRequiredView(source, R.id.iv_3, "field 'iv_3'");
    target.iv_4 = Utils.findRequiredView(source, R.id.iv_4, "field 'iv_4'");
    target.iv_5 = Utils.findRequiredView(source, R.id.iv_5, "field 'iv_5'");
    target.iv_6 = Utils.findRequiredView(source, R.id.iv_6, "field 'iv_6'");
    target.iv_7 = Utils.findRequiredView(source, R.id.iv_7, "field 'iv_7'");
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // iv_add has no field in the fragment, so the view is kept here only for its listener; commit
    // below is handled the same way.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // All seven rows forward the clicked view p0 to op, which switches on its id to decide which
    // row was picked.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'op'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'op'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'op'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'op'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'op'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'op'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'op'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReportFragment target = this.target;
    // Stops a second unbind from touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields stops the fragment holding on to views after its layout is gone.
    target.toolbar = null;
    target.ll_imgs = null;
    target.et = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;

    // The listeners capture target, so each one is removed before its view is dropped.
    etView.setOnClickListener(null);
    etView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
    ll5View.setOnClickListener(null);
    ll5View = null;
    ll6View.setOnClickListener(null);
    ll6View = null;
    ll7View.setOnClickListener(null);
    ll7View = null;
  }
}
