/*
 * Connects MemberFragment's view fields to the inflated layout and later clears them. The
 * constructor finds each view by id in source and stores it on the fragment. unbind reverses this
 * by nulling every field, and it can run only once per binding.
 */
package com.belnetec.quicklove.ui.index.common.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source. The AsType variant also casts the
    // view and throws if it is not of the given class, so a layout change that drops or retypes a
    // view fails here, at bind time.
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.tv_open = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open'");
    target.tv_open_tips = Utils.findRequiredViewAsType(source, R.id.tv_open_tips, "field 'tv_open_tips'", TextView.class);
    target.tv_open_1 = Utils.findRequiredView(source, R.id.tv_open_1, "field 'tv_open_1'");
    target.ll_item_1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'll_item_1'", LinearLayout.class);
    target.ll_item_2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'll_item_2'", LinearLayout.class);
    target.ll_item_3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'll_item_3'", LinearLayout.class);
    target.tv_sale_tag_1 = Utils.findRequiredView(source, R.id.tv_sale_tag_1, "field 'tv_sale_tag_1'");
    target.tv_sale_tag_2 = Utils.findRequiredView(source, R.id.tv_sale_tag_2, "field 'tv_sale_tag_2'");
    target.tv_sale_tag_3 = Utils.findRequiredView(source, R.id.tv_sale_tag_3, "field 'tv_sale_tag_3'");
    target.tv_member_date = Utils.findRequiredViewAsType(source, R.id.tv_member_date, "field 'tv_member_date'", TextView.class);
    target.tv_open_member = Utils.findRequiredViewAsType(source, R.id.tv_open_member, "field 'tv_open_member'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so nothing should
    // use these views after unbind until a new binding is made.
    target.iv_back = null;
    target.ll = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tv_open = null;
    target.tv_open_tips = null;
    target.tv_open_1 = null;
    target.ll_item_1 = null;
    target.ll_item_2 = null;
    target.ll_item_3 = null;
    target.tv_sale_tag_1 = null;
    target.tv_sale_tag_2 = null;
    target.tv_sale_tag_3 = null;
    target.tv_member_date = null;
    target.tv_open_member = null;
  }
}
