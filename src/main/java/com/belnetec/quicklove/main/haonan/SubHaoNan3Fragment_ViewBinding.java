/*
 * Connects the fragment's four view fields to views found by id under the given root. The
 * constructor uses Butter Knife's required lookups, which throw when an id is missing or has the
 * wrong type. unbind clears the fields and drops the target, so a second unbind throws instead of
 * clearing twice.
 */
package com.belnetec.quicklove.main.haonan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.belnetec.quicklove.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class SubHaoNan3Fragment_ViewBinding implements Unbinder {
  private SubHaoNan3Fragment target;

  @UiThread
  public SubHaoNan3Fragment_ViewBinding(SubHaoNan3Fragment target, View source) {
    this.target = target;

    target.ultra_viewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultra_viewpager'", UltraViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshHorizontal.class);
    // Declared as a plain View, so no type is checked for this one.
    target.load_more_loading_view = Utils.findRequiredView(source, R.id.load_more_loading_view, "field 'load_more_loading_view'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHaoNan3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ultra_viewpager = null;
    target.refreshLayout = null;
    target.load_more_loading_view = null;
    target.header = null;
  }
}
