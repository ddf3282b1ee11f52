/*
 * Binds a PersonInfo1Fragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment, and attaches debounced click listeners that forward to the
 * fragment's handler methods. The clickable views are kept in fields so that unbind can detach
 * their listeners. Unbind clears the fragment's view fields and may run only once per binding.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PersonInfo1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PersonInfo1Fragment target;

  /**
   * This and the following View fields exist only so that unbind can remove the listeners attached
   * in the constructor.
   */
  private View viewAddHead;

  private View viewName;

  private View viewContent;

  private View viewHeight;

  private View viewWeight;

  private View viewLove;

  private View viewRole;

  private View viewBrithday;

  @UiThread
  public PersonInfo1Fragment_ViewBinding(final PersonInfo1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_brithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'tv_brithday'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_love = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tv_love'", TextView.class);
    // Looked up as a plain View, so any view type is accepted for this id.
    target.v_next = Utils.findRequiredView(source, R.id.v_next, "field 'v_next'");
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    // The local view variable is reused for each clickable row: look it up, remember it in its
    // field, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_head, "method 'll_add_head'");
    viewAddHead = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_add_head();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'll_name'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'll_content'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_content();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'll_height'");
    viewHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_height();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'll_weight'");
    viewWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_weight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'll_love'");
    viewLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_love();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'll_role'");
    viewRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_role();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brithday, "method 'll_brithday'");
    viewBrithday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_brithday();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one so these bindings are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the clears below still reach the
    // fragment.
    PersonInfo1Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_role = null;
    target.tv_brithday = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_love = null;
    target.v_next = null;
    target.rb_1 = null;
    target.rb_2 = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    viewAddHead.setOnClickListener(null);
    viewAddHead = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
    viewHeight.setOnClickListener(null);
    viewHeight = null;
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewLove.setOnClickListener(null);
    viewLove = null;
    viewRole.setOnClickListener(null);
    viewRole = null;
    viewBrithday.setOnClickListener(null);
    viewBrithday = null;
  }
}
