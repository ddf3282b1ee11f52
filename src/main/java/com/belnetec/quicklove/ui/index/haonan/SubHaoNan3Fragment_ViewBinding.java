/*
 * Binds the fragment's five views from its layout and later clears them. The constructor finds
 * each view by id and casts it to the field's type. unbind sets every one of those fields back to
 * null.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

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

    // The findRequiredView calls throw if an id is missing from the layout, naming the field in
    // the message, so a layout mismatch fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ultra_viewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultra_viewpager'", UltraViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshHorizontal.class);
    target.load_more_loading_view = Utils.findRequiredView(source, R.id.load_more_loading_view, "field 'load_more_loading_view'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHaoNan3Fragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ultra_viewpager = null;
    target.refreshLayout = null;
    target.load_more_loading_view = null;
    target.header = null;
  }
}
