/*
 * The constructor copies the list and refresh views from the source layout into the fragment's
 * fields, and unbind sets both back to null; one binding serves one bound layout, and unbind may
 * run only once.
 */
package com.belnetec.quicklove.ui.index.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

/**
 * Binds the fragment's views by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class SubDiscover1Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is caught.
   */
  private SubDiscover1Fragment target;

  @UiThread
  public SubDiscover1Fragment_ViewBinding(SubDiscover1Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Lookups run in order, so if this one throws, recyclerView is already set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubDiscover1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
