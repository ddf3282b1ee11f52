/*
 * Binds the fragment's views from an inflated root and wires the add_img click, then undoes all of
 * it in unbind. The constructor looks up each view by id and throws if any is missing from the
 * layout. unbind clears the fields and the click listener and may run only once.
 */
package com.belnetec.quicklove.main.common.uploadhead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class UploadHeadFragment_ViewBinding implements Unbinder {
  private UploadHeadFragment target;

  private View addImgView;

  @UiThread
  public UploadHeadFragment_ViewBinding(final UploadHeadFragment target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.tv_commit = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.ll_title = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    view = Utils.findRequiredView(source, R.id.add_img, "method 'add_img'");
    addImgView = view;
    // The debouncing listener swallows further clicks until the main thread has handled the
    // current one, so rapid taps call add_img once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_img();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadHeadFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_back = null;
    target.tv_commit = null;
    target.ll_title = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds the
    // fragment.
    addImgView.setOnClickListener(null);
    addImgView = null;
  }
}
