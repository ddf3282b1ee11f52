/*
 * Binds the RelationFragment view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails at once when a required view is missing or has the
 * wrong type, and the error message names the field.
 */
package com.belnetec.quicklove.ui.index.mine.relation;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RelationFragment_ViewBinding implements Unbinder {
  private RelationFragment target;

  @UiThread
  public RelationFragment_ViewBinding(RelationFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    // Needs no type check because the field is declared as a plain View.
    target.iv_search_close = Utils.findRequiredView(source, R.id.iv_search_close, "field 'iv_search_close'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationFragment target = this.target;
    // target doubles as a bound flag: the first unbind sets it to null, so a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.magic_indicator = null;
    target.vp_content = null;
    target.et = null;
    target.iv_search_close = null;
  }
}
