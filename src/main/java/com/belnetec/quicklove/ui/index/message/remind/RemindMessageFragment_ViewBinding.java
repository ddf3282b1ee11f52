/*
 * Links the fragment to its toolbar, refresh layout and list by id when the constructor runs, and
 * unbind breaks the link by nulling those fields and the stored target.
 */
package com.belnetec.quicklove.ui.index.message.remind;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

/**
 * Binds the fragment's views by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class RemindMessageFragment_ViewBinding implements Unbinder {
  /**
   * The only state; its null value marks a binding that was already cleared.
   */
  private RemindMessageFragment target;

  @UiThread
  public RemindMessageFragment_ViewBinding(RemindMessageFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference into the layout it was bound to, and this object
    // cannot be unbound again.
    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
