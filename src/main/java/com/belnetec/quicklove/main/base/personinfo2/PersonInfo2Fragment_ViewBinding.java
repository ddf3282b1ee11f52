/*
 * Connects a PersonInfo2Fragment to its inflated view tree. The constructor finds each required
 * view by id, assigns eight of the fragment's fields and wires click listeners on five views to
 * tv_content, op and add_img. Those five views are also kept in fields so unbind can detach their
 * listeners. unbind clears the fragment's fields and the listeners and works only once; a second
 * call throws IllegalStateException.
 */
package com.belnetec.quicklove.main.base.personinfo2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PersonInfo2Fragment_ViewBinding implements Unbinder {
  private PersonInfo2Fragment target;

  private View view2131362629;

  private View view2131362273;

  private View view2131362243;

  private View view2131362260;

  private View view2131361839;

  @UiThread
  public PersonInfo2Fragment_ViewBinding(final PersonInfo2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has another type, and
    // the quoted description goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_nikeName = Utils.findRequiredViewAsType(source, R.id.tv_nikeName, "field 'tv_nikeName'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb111, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb222, "field 'cb2'", CheckBox.class);
    // tv_content is both a bound field and a click target. It is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'tv_content'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    view2131362629 = view;
    // DebouncingOnClickListener routes the click to doClick and suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_content();
      }
    });
    // ll_nikeName, ll_birthday and ll_height all call op with the clicked view, which op switches
    // on by id.
    view = Utils.findRequiredView(source, R.id.ll_nikeName, "method 'op'");
    view2131362273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'op'");
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'op'");
    view2131362260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op(p0);
      }
    });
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_img = null;
    target.tv_nikeName = null;
    target.tv_birthday = null;
    target.tv_height = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tv_content = null;

    // Clearing each listener ensures these views no longer reach the fragment through the
    // anonymous listener classes.
    view2131362629.setOnClickListener(null);
    view2131362629 = null;
    view2131362273.setOnClickListener(null);
    view2131362273 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362260.setOnClickListener(null);
    view2131362260 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
  }
}
