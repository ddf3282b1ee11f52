/*
 * Connects a PersonInfo1Fragment to its inflated layout. The constructor looks up the toolbar, the
 * head image and seven text fields and stores them on the fragment. It then attaches debounced
 * click listeners to eight row views, and each listener forwards to the fragment method of the
 * same name. Each clickable view is kept in a field of this binding so that unbind can later
 * detach its listener. The constructor must run on the UI thread after the layout exists, and
 * unbind works once. Unbind nulls every field it set, so the fragment must not touch these views
 * afterwards.
 */
package com.belnetec.quicklove.main.base.personinfo1;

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

public class PersonInfo1Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private PersonInfo1Fragment target;

  /**
   * Each of the eight View fields keeps one clickable row so unbind can remove its listener; the
   * fields are non-null only between construction and unbind.
   */
  private View view2131362241;

  private View view2131362272;

  private View view2131362255;

  private View view2131362260;

  private View view2131362293;

  private View view2131362270;

  private View view2131362281;

  private View view2131362245;

  @UiThread
  public PersonInfo1Fragment_ViewBinding(final PersonInfo1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has another type, and the quoted
    // text names the field in that error, so a layout change fails here at bind time rather than
    // as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_brithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'tv_brithday'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_love = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tv_love'", TextView.class);
    // The local 'view' is reused for every clickable row, so it is copied into its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_add_head, "method 'll_add_head'");
    view2131362241 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls ll_add_head once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_add_head();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'll_name'");
    view2131362272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'll_content'");
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_content();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'll_height'");
    view2131362260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_height();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'll_weight'");
    view2131362293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_weight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love, "method 'll_love'");
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_love();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'll_role'");
    view2131362281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_role();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brithday, "method 'll_brithday'");
    view2131362245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_brithday();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfo1Fragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of clearing the
    // fields twice.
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

    // Removing each listener drops the anonymous class's reference to the fragment, so the
    // detached views no longer keep the fragment reachable.
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
    view2131362272.setOnClickListener(null);
    view2131362272 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131362260.setOnClickListener(null);
    view2131362260 = null;
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
    view2131362281.setOnClickListener(null);
    view2131362281 = null;
    view2131362245.setOnClickListener(null);
    view2131362245 = null;
  }
}
