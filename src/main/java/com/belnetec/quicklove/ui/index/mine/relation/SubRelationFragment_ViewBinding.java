/*
 * Fills the fragment's refreshLayout and recyclerView from its source view and nulls both on
 * unbind, which works once per binding object.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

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
public class SubRelationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind.
   */
  private SubRelationFragment target;

  @UiThread
  public SubRelationFragment_ViewBinding(SubRelationFragment target, View source) {
    this.target = target;

    // A missing refreshLayout throws before recyclerView is looked up, leaving that field
    // unchanged.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubRelationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail at the check.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
