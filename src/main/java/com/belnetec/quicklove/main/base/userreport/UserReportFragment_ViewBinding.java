/*
 * Connects UserReportFragment to its layout. The constructor finds every bound view by id, stores
 * it on the fragment, and wires taps on et, iv_add, commit and ll_1 to ll_7 to the matching
 * fragment methods through debouncing listeners. Each clickable view is also kept here so unbind
 * can detach its listener. unbind clears the fragment's view fields and these listeners, and it
 * can run only once per binding.
 */
package com.belnetec.quicklove.main.base.userreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class UserReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which unbind checks to detect a second call.
   */
  private UserReportFragment target;

  /**
   * This field and the nine view fields after it are kept only so that unbind can remove their
   * click listeners.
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

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    // et is both a field and a click target, so it is found once, cast to TextView, then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'et'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", TextView.class);
    etView = view;
    // A debouncing listener ignores rapid repeated taps, so a double tap does not run the fragment
    // method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et();
      }
    });
    // The markers are bound as plain View because op only changes their visibility.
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
    // iv_add and commit have no fragment field; only their click listeners are bound.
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
    // All seven rows call op with the tapped view, and op picks the category from that view's id.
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
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's hold on the view tree; any use of them after
    // unbind fails with a NullPointerException.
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

    // Listeners are removed before the references are dropped, so that later taps on these views
    // no longer reach the fragment.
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
