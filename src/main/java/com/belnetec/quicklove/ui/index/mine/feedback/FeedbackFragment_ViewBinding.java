/*
 * Binds FeedbackFragment's view fields and click handlers from an inflated view, and unbind undoes
 * all of it. The constructor looks up each required view by id, failing if one is missing or of
 * the wrong type. It routes the add, commit and three contact-row clicks to the fragment. The five
 * clicked views are kept in fields so that unbind can later detach their listeners.
 */
package com.belnetec.quicklove.ui.index.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private FeedbackFragment target;

  private View viewIvAdd;

  private View viewCommit;

  private View viewLlWx;

  private View viewLlPhone;

  private View viewLlQq;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    viewIvAdd = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on add or
    // commit runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    // The three contact rows share op, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'op'");
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.op(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'op'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.op(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'op'");
    viewLlQq = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to the old view hierarchy.
    target.toolbar = null;
    target.ll_imgs = null;
    target.et = null;
    target.tv_wx = null;
    target.tv_qq = null;
    target.tv_phone = null;

    // Each listener is removed before its view reference is dropped; otherwise the views would
    // still call into the fragment after unbind.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
  }
}
