/*
 * Looks up each view the mine fragment needs in the inflated layout, stores it in the fragment's
 * fields, and attaches click listeners that call the fragment's handler methods. The constructor
 * must run on the UI thread after the layout exists. Every lookup is required, so a missing id
 * throws during binding. The class keeps its own reference to each clicked view so that unbind can
 * detach those listeners later. unbind clears both sets of references and can succeed only once
 * per instance.
 */
package com.belnetec.quicklove.ui.index.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.flycoroundview.RoundTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Only views with click listeners are kept here, so that unbind can remove the listeners; views
   * bound purely as fields are not kept.
   */
  private View llTopView;
  private View ivMemberNowView;
  private View tvFeedbackView;
  private View tvSettingView;
  private View tvAboutView;
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View tvInviteView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and names the field and method in
    // the message, so a layout that drops ll_top fails here rather than with a later null pointer.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'll_top'");
    target.ll_top = view;
    llTopView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches ll_top once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_top();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_a_1 = Utils.findRequiredViewAsType(source, R.id.tv_a_1, "field 'tv_a_1'", TextView.class);
    target.tv_a_2 = Utils.findRequiredViewAsType(source, R.id.tv_a_2, "field 'tv_a_2'", TextView.class);
    target.tv_a_3 = Utils.findRequiredViewAsType(source, R.id.tv_a_3, "field 'tv_a_3'", TextView.class);
    // ll_imgs_add is bound as a plain View with no type check, unlike its neighbours.
    target.ll_imgs_add = Utils.findRequiredView(source, R.id.ll_imgs_add, "field 'll_imgs_add'");
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    target.fbl_tag = Utils.findRequiredViewAsType(source, R.id.fbl_tag, "field 'fbl_tag'", FlexboxLayout.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    // The view is fetched once and then cast, so the same instance fills iv_member_now and
    // receives the click listener; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_member_now, "field 'iv_member_now' and method 'iv_member_now'");
    target.iv_member_now = Utils.castView(view, R.id.iv_member_now, "field 'iv_member_now'", ImageView.class);
    ivMemberNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_member_now();
      }
    });
    target.rtv_city = Utils.findRequiredViewAsType(source, R.id.rtv_city, "field 'rtv_city'", RoundTextView.class);
    target.rtv_age = Utils.findRequiredViewAsType(source, R.id.rtv_age, "field 'rtv_age'", RoundTextView.class);
    // This view is bound only for its click; the fragment gets no field for tv_feedback.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'tv_feedback'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'tv_setting'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'tv_about'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_about();
      }
    });
    // ll_1, ll_2 and ll_3 all call the same ll123 handler and pass the clicked view, so the
    // handler must tell them apart from p0, for example by its id.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'll123'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'll123'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'll123'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll123(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'tv_invite'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_invite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the fragment's fields.
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.refreshLayout = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_a_1 = null;
    target.tv_a_2 = null;
    target.tv_a_3 = null;
    target.ll_imgs_add = null;
    target.ll_imgs = null;
    target.fbl_tag = null;
    target.iv_member = null;
    target.iv_member_now = null;
    target.rtv_city = null;
    target.rtv_age = null;

    // Removing each listener drops the anonymous class's hold on the fragment, which the views
    // could otherwise keep reachable.
    llTopView.setOnClickListener(null);
    llTopView = null;
    ivMemberNowView.setOnClickListener(null);
    ivMemberNowView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
