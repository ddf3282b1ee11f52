/*
 * Binds ChatMoreFragment's views and click handlers to a layout root, and undoes this in unbind.
 * The constructor looks up four views into the fragment's fields and attaches debouncing listeners
 * to four rows. It keeps each row so unbind can detach its listener. unbind may run only once; it
 * nulls the fragment's view fields and the kept rows.
 */
package com.belnetec.quicklove.ui.index.message.chatmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class ChatMoreFragment_ViewBinding implements Unbinder {
  private ChatMoreFragment target;

  private View remarkView;

  private View blockView;

  private View reportView;

  private View emptyChatView;

  @UiThread
  public ChatMoreFragment_ViewBinding(final ChatMoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted name goes into that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'll_remark'");
    remarkView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // on top of the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "method 'll_block'");
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_block();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jb, "method 'll_jb'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_jb();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_chat, "method 'll_empty_chat'");
    emptyChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_empty_chat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMoreFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv = null;
    target.tv_name = null;
    target.tv_remark = null;

    // Removing each listener drops the anonymous listener's reference to the fragment.
    remarkView.setOnClickListener(null);
    remarkView = null;
    blockView.setOnClickListener(null);
    blockView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    emptyChatView.setOnClickListener(null);
    emptyChatView = null;
  }
}
