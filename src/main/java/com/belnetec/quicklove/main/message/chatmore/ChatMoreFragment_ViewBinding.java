/*
 * Binds ChatMoreFragment's views and click handlers to a layout. The constructor looks up the
 * toolbar, the avatar and two text views, and attaches debounced listeners to the four action
 * rows. unbind() reverses this once, clearing the fragment's view fields and detaching each
 * listener, so the bindings no longer hold the fragment.
 */
package com.belnetec.quicklove.main.message.chatmore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class ChatMoreFragment_ViewBinding implements Unbinder {
  private ChatMoreFragment target;

  /**
   * The action rows are kept so that unbind can remove their listeners.
   */
  private View view2131362278;

  private View view2131362244;

  private View view2131362267;

  private View view2131362257;

  @UiThread
  public ChatMoreFragment_ViewBinding(final ChatMoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'll_remark'");
    view2131362278 = view;
    // Debounced listener that skips a click arriving while the previous one is still pending, then
    // calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_block, "method 'll_block'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_block();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jb, "method 'll_jb'");
    view2131362267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_jb();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_chat, "method 'll_empty_chat'");
    view2131362257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_empty_chat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMoreFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv = null;
    target.tv_name = null;
    target.tv_remark = null;

    // Detaching the listeners drops their references to target.
    view2131362278.setOnClickListener(null);
    view2131362278 = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362267.setOnClickListener(null);
    view2131362267 = null;
    view2131362257.setOnClickListener(null);
    view2131362257 = null;
  }
}
