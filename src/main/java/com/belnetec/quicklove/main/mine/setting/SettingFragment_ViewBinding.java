/*
 * Connects a SettingFragment to its inflated layout. The constructor looks up the toolbar and the
 * two status TextViews into the fragment's fields. It also attaches a click listener to each of
 * the eight rows, and each listener forwards to the fragment method of the same name. unbind
 * reverses all of this and may run only once per binding.
 */
package com.belnetec.quicklove.main.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. It is set to null there, which marks the
   * binding as cleared.
   */
  private SettingFragment target;

  /**
   * The row views are kept only so unbind can detach their listeners. The same pattern holds for
   * each row field below.
   */
  private View viewLlAbout;

  private View viewLlBlock;

  private View viewLlUpdate;

  private View viewLlClearCache;

  private View viewLlRank;

  private View viewLlExit;

  private View viewLlHelp;

  private View viewLlZx;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    // findRequiredView throws when the row is absent from the layout, naming the fragment method
    // it would have called.
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'll_about'");
    viewLlAbout = view;
    // DebouncingOnClickListener forwards to doClick and drops clicks that arrive before its reset
    // has run. The fragment's handlers apply DoubleUtils on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "method 'll_block'");
    viewLlBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_block();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'll_update'");
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_update();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'll_clear_cache'");
    viewLlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_clear_cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank, "method 'll_rank'");
    viewLlRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_rank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'll_exit'");
    viewLlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'll_help'");
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_help();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zx, "method 'll_zx'");
    viewLlZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled row views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above holds even if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.tv_cache = null;
    target.tv_update = null;

    // Removing the listener drops the anonymous class's reference to the fragment. Nulling the
    // field then releases the view.
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlBlock.setOnClickListener(null);
    viewLlBlock = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
    viewLlClearCache.setOnClickListener(null);
    viewLlClearCache = null;
    viewLlRank.setOnClickListener(null);
    viewLlRank = null;
    viewLlExit.setOnClickListener(null);
    viewLlExit = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlZx.setOnClickListener(null);
    viewLlZx = null;
  }
}
