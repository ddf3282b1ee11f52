/*
 * Binds the fragment's three view fields to views found by id under the given root. A view that is
 * missing or of the wrong type fails with a message naming the field, and unbind clears all three
 * fields again.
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
import com.belnetec.quicklove.widget.SlidingAroundFrameLayout;

public class SubDiscover2Fragment_ViewBinding implements Unbinder {
  private SubDiscover2Fragment target;

  @UiThread
  public SubDiscover2Fragment_ViewBinding(SubDiscover2Fragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSlidingAround = Utils.findRequiredViewAsType(source, R.id.mSlidingAround, "field 'mSlidingAround'", SlidingAroundFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubDiscover2Fragment target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mSlidingAround = null;
  }
}
