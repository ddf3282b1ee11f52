/*
 * Wires the fragment's layout to its fields and click handlers. The constructor looks up each
 * required view by id and stores it in the matching fragment field. It also attaches debouncing
 * click listeners that call tv_content, op or add_img. Views that carry listeners are kept in
 * private fields so unbind can detach them. unbind clears the target, nulls every bound field and
 * removes the listeners, and a second call throws.
 */
package com.belnetec.quicklove.ui.index.base.personinfo2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PersonInfo2Fragment_ViewBinding implements Unbinder {
  private PersonInfo2Fragment target;

  private View view2131362638;

  private View view2131362274;

  private View view2131362241;

  private View view2131362259;

  private View view2131361839;

  @UiThread
  public PersonInfo2Fragment_ViewBinding(final PersonInfo2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_nikeName = Utils.findRequiredViewAsType(source, R.id.tv_nikeName, "field 'tv_nikeName'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb111, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb222, "field 'cb2'", CheckBox.class);
    // tv_content is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'tv_content'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_content();
      }
    });
    // The three rows share op, which branches on the id of the clicked view passed in as p0.
    view = Utils.findRequiredView(source, R.id.ll_nikeName, "method 'op'");
    view2131362274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'op'");
    view2131362241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'op'");
    view2131362259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    // add_img only gets a listener; the fragment has no field for that view.
    view = Utils.findRequiredView(source, R.id.add_img, "method 'add_img'");
    view2131361839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_img();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfo2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.iv_img = null;
    target.tv_nikeName = null;
    target.tv_birthday = null;
    target.tv_height = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tv_content = null;

    // Removing the listeners drops their references to the fragment.
    view2131362638.setOnClickListener(null);
    view2131362638 = null;
    view2131362274.setOnClickListener(null);
    view2131362274 = null;
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
    view2131362259.setOnClickListener(null);
    view2131362259 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
  }
}
