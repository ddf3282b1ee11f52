/*
 * Connects AddPostHaonanFragment's @BindView fields to views in an inflated layout and later
 * clears them. The constructor finds each id under source and assigns the matching field, checking
 * the declared class where the field is narrower than View. Utils.findRequiredView and
 * findRequiredViewAsType fail with a message naming the field when an id is missing. unbind nulls
 * every field the constructor set and drops the fragment reference, so each binding can be unbound
 * only once.
 */
package com.belnetec.quicklove.main.base.addpost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.haonan.UMExpandFrameLayout;

public class AddPostHaonanFragment_ViewBinding implements Unbinder {
  private AddPostHaonanFragment target;

  @UiThread
  public AddPostHaonanFragment_ViewBinding(AddPostHaonanFragment target, View source) {
    this.target = target;

    // fl, iv_back and iv_add_image are plain View fields and need no type check; the other fields
    // are looked up together with their concrete classes.
    target.fl = Utils.findRequiredView(source, R.id.fl, "field 'fl'");
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.tv_menu_op = Utils.findRequiredViewAsType(source, R.id.tv_menu_op, "field 'tv_menu_op'", TextView.class);
    target.fbl = Utils.findRequiredViewAsType(source, R.id.fbl, "field 'fbl'", FlexboxLayout.class);
    target.picture_title = Utils.findRequiredViewAsType(source, R.id.picture_title, "field 'picture_title'", TextView.class);
    target.fl_picture_title = Utils.findRequiredViewAsType(source, R.id.fl_picture_title, "field 'fl_picture_title'", FrameLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.picture_recycler = Utils.findRequiredViewAsType(source, R.id.picture_recycler, "field 'picture_recycler'", RecyclerView.class);
    target.picture_id_preview = Utils.findRequiredViewAsType(source, R.id.picture_id_preview, "field 'picture_id_preview'", TextView.class);
    target.iv_add_image = Utils.findRequiredView(source, R.id.iv_add_image, "field 'iv_add_image'");
    target.fl_images = Utils.findRequiredViewAsType(source, R.id.fl_images, "field 'fl_images'", UMExpandFrameLayout.class);
    target.fl_sub_root = Utils.findRequiredViewAsType(source, R.id.fl_sub_root, "field 'fl_sub_root'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddPostHaonanFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so any click handler or RxBus
    // callback that reaches them later sees null.
    target.fl = null;
    target.iv_back = null;
    target.tv_menu_op = null;
    target.fbl = null;
    target.picture_title = null;
    target.fl_picture_title = null;
    target.tv_empty = null;
    target.picture_recycler = null;
    target.picture_id_preview = null;
    target.iv_add_image = null;
    target.fl_images = null;
    target.fl_sub_root = null;
  }
}
