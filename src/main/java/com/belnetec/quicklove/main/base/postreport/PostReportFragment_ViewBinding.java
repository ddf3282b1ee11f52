/*
 * Binds PostReportFragment's views from an inflated layout and routes their clicks to the
 * fragment's handler methods. The constructor looks up each view under source by id, stores it in
 * a fragment field where one exists, and installs a debouncing click listener that calls the
 * matching fragment method. unbind reverses this: it nulls every fragment field, detaches each
 * listener and drops the stored click views. It must run at most once, after the constructor; a
 * second call throws.
 */
package com.belnetec.quicklove.main.base.postreport;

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

public class PostReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which is what the
   * guard in unbind checks.
   */
  private PostReportFragment target;

  /**
   * Each click view is kept only so that unbind can detach its listener, since iv_add, commit and
   * the ll_ rows have no field on the fragment.
   */
  private View etClickView;

  private View ivAddClickView;

  private View commitClickView;

  private View ll1ClickView;

  private View ll2ClickView;

  private View ll3ClickView;

  private View ll4ClickView;

  private View ll5ClickView;

  private View ll6ClickView;

  private View ll7ClickView;

  /**
   * Every lookup is required: if source has no view with the id, the ButterKnife helper throws and
   * names the field or method from the quoted description, so a layout missing any id fails here
   * rather than later.
   */
  @UiThread
  public PostReportFragment_ViewBinding(final PostReportFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    // et is both a field and a click target, so a single lookup is cast to TextView for the field
    // and also given the listener.
    View view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'et'");
    target.et = Utils.castView(view, R.id.et, "field 'et'", TextView.class);
    etClickView = view;
    // DebouncingOnClickListener drops a click that follows another within the same main-thread
    // frame, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et();
      }
    });
    // iv_1 to iv_7 are bound as plain View with no cast, so the fragment can only use View methods
    // on them.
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
    // iv_add and commit are click targets only; nothing is stored on the fragment for them.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // All seven ll_ rows call the same op and pass the clicked view p0, so op has to tell the rows
    // apart from that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'op'");
    ll1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'op'");
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'op'");
    ll3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'op'");
    ll4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'op'");
    ll5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'op'");
    ll6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'op'");
    ll7ClickView = view;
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
    PostReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind hits the guard above
    // instead of repeating the work.
    this.target = null;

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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    etClickView.setOnClickListener(null);
    etClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    ll3ClickView.setOnClickListener(null);
    ll3ClickView = null;
    ll4ClickView.setOnClickListener(null);
    ll4ClickView = null;
    ll5ClickView.setOnClickListener(null);
    ll5ClickView = null;
    ll6ClickView.setOnClickListener(null);
    ll6ClickView = null;
    ll7ClickView.setOnClickListener(null);
    ll7ClickView = null;
  }
}
