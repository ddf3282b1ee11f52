/*
 * Assigns BaiduMapNavActivity's annotated fields to views found by id under a source view, which
 * defaults to the window's decor view. It also attaches a debounced click listener on R.id.iv_nav
 * that calls iv_nav. A missing view or a view of the wrong type throws during binding. unbind
 * reverses all of this and may run only once.
 */
package com.belnetec.quicklove.main.common.baidulocal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belnetec.quicklove.R;

public class BaiduMapNavActivity_ViewBinding implements Unbinder {
  private BaiduMapNavActivity target;

  /**
   * Keeps the iv_nav view so unbind can detach its listener.
   */
  private View view2131296948;

  @UiThread
  public BaiduMapNavActivity_ViewBinding(BaiduMapNavActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduMapNavActivity_ViewBinding(final BaiduMapNavActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'bmapView'", MapView.class);
    target.img_location_back_origin = Utils.findRequiredViewAsType(source, R.id.img_location_back_origin, "field 'img_location_back_origin'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if R.id.iv_nav is absent; the message names the iv_nav method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_nav, "method 'iv_nav'");
    view2131296948 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so iv_nav is not
    // invoked twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_nav();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMapNavActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.bmapView = null;
    target.img_location_back_origin = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.toolbar = null;

    // Detaching the listener drops the view's reference back to the activity through target.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
