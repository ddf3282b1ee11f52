/*
 * Connects SearchMsgFragment's annotated fields to views found under a root view and routes taps
 * on tv_close to tv_close(). The constructor throws if any required id is missing from the layout.
 * unbind() clears the fields and the click listener and may be called only once; a second call
 * throws IllegalStateException.
 */
package com.belnetec.quicklove.ui.index.message.searchMsg;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class SearchMsgFragment_ViewBinding implements Unbinder {
  private SearchMsgFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewTvClose;

  @UiThread
  public SearchMsgFragment_ViewBinding(final SearchMsgFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.iv_search_close = Utils.findRequiredView(source, R.id.iv_search_close, "field 'iv_search_close'");
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'tv_close'");
    viewTvClose = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMsgFragment target = this.target;
    // Clearing target first makes any later unbind call fail instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_top = null;
    target.et = null;
    target.iv_search_close = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
