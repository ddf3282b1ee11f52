/*
 * Binds SubHaoNan2Fragment's annotated fields and its click handler to views in the inflated
 * layout. The constructor finds refreshLayout, recyclerView and ll_vip with the required lookups,
 * which fail if an id is missing from the layout. It also sets a debouncing click listener on
 * tv_open_1 that calls the fragment's tv_open_1 method. unbind clears the fields and detaches that
 * listener, and it can run only once per binding.
 */
package com.belnetec.quicklove.main.haonan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class SubHaoNan2Fragment_ViewBinding implements Unbinder {
  private SubHaoNan2Fragment target;

  /**
   * Keeps the tv_open_1 view so unbind can remove its click listener later.
   */
  private View view7f0a0386;

  @UiThread
  public SubHaoNan2Fragment_ViewBinding(final SubHaoNan2Fragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_vip = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip'");
    view = Utils.findRequiredView(source, R.id.tv_open_1, "method 'tv_open_1'");
    view7f0a0386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_open_1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHaoNan2Fragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_vip = null;

    view7f0a0386.setOnClickListener(null);
    view7f0a0386 = null;
  }
}
