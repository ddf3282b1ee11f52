/*
 * Binds SearchMsgFragment's annotated views from a source view and wires tv_close to the
 * fragment's tv_close method; unbind reverses both. Every lookup is required, so a layout missing
 * any id fails in the constructor. view7f090861 keeps the close view so unbind can detach its
 * listener.
 */
package com.belnetec.quicklove.main.message.searchMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class SearchMsgFragment_ViewBinding implements Unbinder {
  private SearchMsgFragment target;

  private View view7f090861;

  @UiThread
  public SearchMsgFragment_ViewBinding(final SearchMsgFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.iv_search_close = Utils.findRequiredView(source, R.id.iv_search_close, "field 'iv_search_close'");
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'tv_close'");
    view7f090861 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls tv_close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMsgFragment target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_top = null;
    target.et = null;
    target.iv_search_close = null;

    view7f090861.setOnClickListener(null);
    view7f090861 = null;
  }
}
