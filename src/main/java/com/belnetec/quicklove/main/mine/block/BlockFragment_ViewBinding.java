/*
 * Binds BlockFragment's toolbar, refresh layout and list to views found under the given root, and
 * clears them again on unbind.
 */
package com.belnetec.quicklove.main.mine.block;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class BlockFragment_ViewBinding implements Unbinder {
  private BlockFragment target;

  @UiThread
  public BlockFragment_ViewBinding(BlockFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the field's
    // type, so a layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_m, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared first so this binding cannot act
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being torn down.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
