/*
 * Connects SettingFragment to its inflated layout. The constructor assigns the toolbar and two
 * TextViews to the fragment's fields, then finds each of the eight clickable rows and routes its
 * clicks to the matching fragment method. Each row view is kept in its own field so unbind can
 * detach its listener later. unbind undoes all of this and may run only once.
 */
package com.belnetec.quicklove.ui.index.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second call.
   */
  private SettingFragment target;

  private View viewAbout;

  private View viewBlock;

  private View viewUpdate;

  private View viewClearCache;

  private View viewRank;

  private View viewExit;

  private View viewHelp;

  private View viewZx;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source or has the
   * wrong type, so a layout missing any of these eleven ids fails here at bind time rather than on
   * a later click.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    // This single local is reused for every row, while unbind relies on the per-row fields.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'll_about'");
    viewAbout = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run on
    // the main looper, so two taps in the same frame reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "method 'll_block'");
    viewBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_block();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'll_update'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_update();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'll_clear_cache'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_clear_cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank, "method 'll_rank'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_rank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'll_exit'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'll_help'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_help();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx, "method 'll_zx'");
    viewZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_zx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on row fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old views be collected if the fragment outlives
    // its view.
    target.toolbar = null;
    target.tv_cache = null;
    target.tv_update = null;

    // Each listener is removed before its field is cleared, because the listener holds target and
    // would otherwise keep the fragment reachable from the view.
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewBlock.setOnClickListener(null);
    viewBlock = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewZx.setOnClickListener(null);
    viewZx = null;
  }
}
