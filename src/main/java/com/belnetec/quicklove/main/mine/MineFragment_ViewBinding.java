/*
 * Binds the views of a MineFragment layout to the fragment's fields and sends their clicks to the
 * fragment's handler methods. The constructor looks up each id in the given root view and stores
 * the typed view on the target. For each clickable id it also keeps its own reference, so that
 * unbind can remove the listener later. unbind clears the target's view fields and every listener,
 * and it may succeed only once per binding.
 */
package com.belnetec.quicklove.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value marks the bindings as cleared,
   * so a second unbind throws.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can remove the click listeners. tv_feedback, tv_setting,
   * tv_about, ll_1 to ll_3 and tv_invite have no field on the fragment, so these are the only
   * references to them.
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
    // findRequiredView throws if the id is not in source. The description string names the field
    // and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'll_top'");
    target.ll_top = view;
    llTopView = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes in before the first one
    // has been released, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_top();
      }
    });
    // Besides finding the view, findRequiredViewAsType checks its class and fails with the
    // description if the view is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_a_1 = Utils.findRequiredViewAsType(source, R.id.tv_a_1, "field 'tv_a_1'", TextView.class);
    target.tv_a_2 = Utils.findRequiredViewAsType(source, R.id.tv_a_2, "field 'tv_a_2'", TextView.class);
    target.tv_a_3 = Utils.findRequiredViewAsType(source, R.id.tv_a_3, "field 'tv_a_3'", TextView.class);
    // ll_imgs_add is stored as a plain View and has no click binding here.
    target.ll_imgs_add = Utils.findRequiredView(source, R.id.ll_imgs_add, "field 'll_imgs_add'");
    target.ll_imgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'll_imgs'", LinearLayout.class);
    target.fbl_tag = Utils.findRequiredViewAsType(source, R.id.fbl_tag, "field 'fbl_tag'", FlexboxLayout.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_now, "field 'iv_member_now' and method 'iv_member_now'");
    // The view found above is reused and only cast to ImageView, so one lookup serves both the
    // field and the click handler.
    target.iv_member_now = Utils.castView(view, R.id.iv_member_now, "field 'iv_member_now'", ImageView.class);
    ivMemberNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_member_now();
      }
    });
    // tv_feedback, tv_setting, tv_about and tv_invite are bound for clicks only.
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
    // ll_1, ll_2 and ll_3 share the handler ll123. The clicked view p0 is passed through so the
    // handler can tell which one was tapped.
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
    // A local copy is taken because this.target is set to null before the fragment's fields are
    // cleared.
    MineFragment target = this.target;
    // A second call fails fast instead of trying to clear fields that are already null.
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

    // Each of these views was set in the constructor, and the guard above stops a repeat call, so
    // none of them is null here.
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
