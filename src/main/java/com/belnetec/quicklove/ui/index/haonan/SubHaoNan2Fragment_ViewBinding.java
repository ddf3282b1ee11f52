/*
 * Binds the nearby fragment's refresh layout, grid, banner and open button by id, and undoes all
 * of it in unbind.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class SubHaoNan2Fragment_ViewBinding implements Unbinder {
  private SubHaoNan2Fragment target;

  private View view7f0a038f;

  @UiThread
  public SubHaoNan2Fragment_ViewBinding(final SubHaoNan2Fragment target, View source) {
    this.target = target;

    // Each findRequired call fails if the view is missing from the layout, naming the field in its
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_vip = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip'");
    View view = Utils.findRequiredView(source, R.id.tv_open_1, "method 'tv_open_1'");
    // The button is kept so unbind can remove its listener.
    view7f0a038f = view;
    // Debounced, so quick repeat taps collapse into one tv_open_1 call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open_1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHaoNan2Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_vip = null;

    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
  }
}
