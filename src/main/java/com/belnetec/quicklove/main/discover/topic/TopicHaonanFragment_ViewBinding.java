/*
 * Connects TopicHaonanFragment's five view fields to views found by id under a root view, and
 * disconnects them on unbind. The constructor fails if a required view is missing or has the wrong
 * type. unbind works once; a second call throws IllegalStateException.
 */
package com.belnetec.quicklove.main.discover.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class TopicHaonanFragment_ViewBinding implements Unbinder {
  private TopicHaonanFragment target;

  @UiThread
  public TopicHaonanFragment_ViewBinding(TopicHaonanFragment target, View source) {
    this.target = target;

    // Each field is assigned directly from here, so the fragment's bound fields cannot be private.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, which is what the check above
    // relies on.
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.iv_clear = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
