/*
 * Wires a PostDetailFragment to its inflated layout. The constructor looks up each view by id
 * inside source, checks its type and stores it in the fragment's matching field, then attaches
 * click handlers that call the fragment's tv_pl and iv_share methods. unbind reverses this by
 * dropping every stored view and detaching both listeners, and it may run only once per binding.
 */
package com.belnetec.quicklove.ui.index.base.postdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PostDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind call can be detected; set to null once the bindings
   * are cleared.
   */
  private PostDetailFragment target;

  /**
   * Kept so unbind can remove the click listener set on the tv_pl view.
   */
  private View tvPlView;

  private View ivShareView;

  @UiThread
  public PostDetailFragment_ViewBinding(final PostDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type, so a layout that drops one of these ids fails here instead of
    // leaving a null field.
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Looked up without a type check, so any view class with this id is accepted.
    target.ll_share_ = Utils.findRequiredView(source, R.id.ll_share_, "field 'll_share_'");
    target.iv_share_head = Utils.findRequiredViewAsType(source, R.id.iv_share_head, "field 'iv_share_head'", ImageView.class);
    target.tv_share_name = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tv_share_name'", TextView.class);
    target.tv_share_content = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tv_share_content'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fbl = Utils.findRequiredViewAsType(source, R.id.flexbox_layout, "field 'fbl'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pl, "method 'tv_pl'");
    tvPlView = view;
    // The debouncing listener drops extra clicks that arrive while one is still being handled, so
    // a fast double tap calls tv_pl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pl();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and cleared before the fields are reset, so a second unbind finds null and
    // throws instead of running again.
    PostDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_like = null;
    target.magic_indicator = null;
    target.toolbar = null;
    target.vp_content = null;
    target.tv_distance = null;
    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.ll_share_ = null;
    target.iv_share_head = null;
    target.tv_share_name = null;
    target.tv_share_content = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_member = null;
    target.tv_time = null;
    target.tv_title = null;
    target.fbl = null;

    // Removing the listeners stops the anonymous handlers, which hold the fragment, from keeping
    // it reachable through the views.
    tvPlView.setOnClickListener(null);
    tvPlView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
