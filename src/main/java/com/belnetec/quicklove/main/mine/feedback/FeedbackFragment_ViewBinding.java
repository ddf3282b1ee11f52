/*
 * Binds FeedbackFragment's views and click handlers to a root view and undoes both in unbind. The
 * constructor resolves six required views into the fragment's fields and attaches debouncing click
 * listeners to iv_add, commit and the three contact rows, keeping each clicked view in a field so
 * unbind can detach it. unbind clears fragment fields and listeners and may run only once per
 * binding.
 */
package com.belnetec.quicklove.main.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View view2131362132;

  private View view2131361945;

  private View view2131362294;

  private View view2131362274;

  private View view2131362275;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time rather than on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    view2131362132 = view;
    // DebouncingOnClickListener ignores near-simultaneous repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    view2131361945 = view;
    // Debouncing here keeps a quick double tap from calling commit, and so starting an upload,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // All three contact rows call the same op method with the clicked view, which then switches on
    // its id.
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'op'");
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.op(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'op'");
    view2131362274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.op(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'op'");
    view2131362275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.op(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_imgs = null;
    target.et = null;
    target.tv_wx = null;
    target.tv_qq = null;
    target.tv_phone = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the fragment.
    view2131362132.setOnClickListener(null);
    view2131362132 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
    view2131362274.setOnClickListener(null);
    view2131362274 = null;
    view2131362275.setOnClickListener(null);
    view2131362275 = null;
  }
}
