/*
 * Connects an UploadHeadFragment to its inflated layout. The constructor looks up the four view
 * fields by id and wires the add_img view to the fragment's add_img method, and unbind undoes all
 * of it.
 */
package com.belnetec.quicklove.ui.index.common.uploadhead;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class UploadHeadFragment_ViewBinding implements Unbinder {
  private UploadHeadFragment target;

  private View viewAddImg;

  @UiThread
  public UploadHeadFragment_ViewBinding(final UploadHeadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming the field when an id is missing from the layout, so
    // a renamed id breaks binding at once instead of leaving a null field.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.tv_commit = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.ll_title = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    view = Utils.findRequiredView(source, R.id.add_img, "method 'add_img'");
    viewAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add_img();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadHeadFragment target = this.target;
    // target was cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_back = null;
    target.tv_commit = null;
    target.ll_title = null;

    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
  }
}
