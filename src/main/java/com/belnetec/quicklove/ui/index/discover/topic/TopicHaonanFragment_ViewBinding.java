/*
 * Binds the fragment's five view fields to views in the inflated layout by id, and nulls them
 * again on unbind. Every lookup is required, so a missing id or wrong view type makes the
 * constructor throw with the field name in the message.
 */
package com.belnetec.quicklove.ui.index.discover.topic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class TopicHaonanFragment_ViewBinding implements Unbinder {
  private TopicHaonanFragment target;

  @UiThread
  public TopicHaonanFragment_ViewBinding(TopicHaonanFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.iv_clear = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHaonanFragment target = this.target;
    // A second unbind fails fast and does not silently clear again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before the fields are cleared.
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.iv_clear = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
