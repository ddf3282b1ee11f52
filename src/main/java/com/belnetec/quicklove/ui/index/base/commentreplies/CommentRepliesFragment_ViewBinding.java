/*
 * Connects a comment-replies fragment to its layout and undoes that link later. The constructor
 * finds each view by id and stores it in a fragment field, failing at once if a required view is
 * missing. It also attaches click listeners that call the fragment's tv_pl and iv_share methods.
 * unbind clears those fields and listeners, and it may run only once per binding.
 */
package com.belnetec.quicklove.ui.index.base.commentreplies;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class CommentRepliesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so unbind also uses it as its run-once guard.
   */
  private CommentRepliesFragment target;

  /**
   * Kept only so unbind can detach the click listener it attached to this view.
   */
  private View tvPlView;

  private View ivShareView;

  @UiThread
  public CommentRepliesFragment_ViewBinding(final CommentRepliesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pl, "method 'tv_pl'");
    tvPlView = view;
    // The debouncing listener lets through one click and drops rapid repeats, so a double tap
    // calls tv_pl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pl();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesFragment target = this.target;
    // A second unbind call fails here, after the first call has already cleared the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.iv_like = null;

    // Detaching the listeners drops the inner classes' hold on the fragment held by the views.
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
