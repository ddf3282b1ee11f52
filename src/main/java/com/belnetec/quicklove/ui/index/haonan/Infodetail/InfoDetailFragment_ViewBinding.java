/*
 * Binds InfoDetailFragment's view fields to views in the inflated layout and clears them again.
 * The constructor looks up every id in source and assigns it to the matching field, and unbind
 * sets the same fields back to null so the fragment stops holding those views.
 */
package com.belnetec.quicklove.ui.index.haonan.Infodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InfoDetailFragment_ViewBinding implements Unbinder {
  private InfoDetailFragment target;

  @UiThread
  public InfoDetailFragment_ViewBinding(InfoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change that drops or retypes a view fails
    // here at bind time.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.iv_wallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'iv_wallpaper'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_jl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tv_jl'", TextView.class);
    target.tv_qm = Utils.findRequiredViewAsType(source, R.id.tv_qm, "field 'tv_qm'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    // iv_chat is declared as a plain View, so no cast is needed and findRequiredView is used.
    target.iv_chat = Utils.findRequiredView(source, R.id.iv_chat, "field 'iv_chat'");
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.iv_member = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'iv_member'", ImageView.class);
    target.tv_local_name = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tv_local_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, which drops the fragment's references to these views
    // once its view is gone.
    target.toolbar_title = null;
    target.magic_indicator = null;
    target.toolbar = null;
    target.vp_content = null;
    target.refreshLayout = null;
    target.mAppBarLayout = null;
    target.iv_wallpaper = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_jl = null;
    target.tv_qm = null;
    target.tv_focus = null;
    target.tv_fans = null;
    target.iv_chat = null;
    target.tv_follow = null;
    target.iv_member = null;
    target.tv_local_name = null;
  }
}
