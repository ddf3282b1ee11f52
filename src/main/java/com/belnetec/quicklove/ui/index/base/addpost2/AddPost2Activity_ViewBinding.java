/*
 * Connects AddPost2Activity to its layout. Each bound field gets the view with its id, and taps on
 * the topic line, the add button and the publish button call tv_topic, iv_add and tv_publish.
 * unbind clears those fields and listeners again and may run only once.
 */
package com.belnetec.quicklove.ui.index.base.addpost2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.belnetec.quicklove.R;

public class AddPost2Activity_ViewBinding implements Unbinder {
  private AddPost2Activity target;

  private View ivAddView;

  private View tvTopicView;

  private View tvPublishView;

  @UiThread
  public AddPost2Activity_ViewBinding(AddPost2Activity target) {
    // Without a root view, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPost2Activity_ViewBinding(final AddPost2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.fbl_imgs = Utils.findRequiredViewAsType(source, R.id.fbl_imgs, "field 'fbl_imgs'", FlexboxLayout.class);
    // tv_topic is both a field and a click target, so the view is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'tv_topic'");
    target.tv_topic = Utils.castView(view, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    tvTopicView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // activity's own DoubleUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_topic();
      }
    });
    // ll_share is kept as a plain View, so no cast is needed.
    target.ll_share = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_share_name = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tv_share_name'", TextView.class);
    target.tv_share_content = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tv_share_content'", TextView.class);
    // iv_add has no field on the activity; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'iv_add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'tv_publish'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPost2Activity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_content = null;
    target.fbl_imgs = null;
    target.tv_topic = null;
    target.ll_share = null;
    target.iv_share = null;
    target.tv_share_name = null;
    target.tv_share_content = null;

    // Removing the listeners stops the views from calling into the cleared activity.
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
