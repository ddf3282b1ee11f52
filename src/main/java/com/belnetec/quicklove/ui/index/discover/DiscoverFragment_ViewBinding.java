/*
 * ButterKnife binding for DiscoverFragment. The constructor looks up the five views by id and
 * assigns them to the fragment's fields, and unbind sets those fields back to null.
 */
package com.belnetec.quicklove.ui.index.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // all five ids.
    target.main_container = Utils.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.iv_add_post = Utils.findRequiredView(source, R.id.iv_add_post, "field 'iv_add_post'");
    target.iv_topic_list = Utils.findRequiredView(source, R.id.iv_topic_list, "field 'iv_topic_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means the fragment is released even if a later
    // line fails.
    this.target = null;

    target.main_container = null;
    target.magic_indicator = null;
    target.vp_content = null;
    target.iv_add_post = null;
    target.iv_topic_list = null;
  }
}
