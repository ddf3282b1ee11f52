/*
 * Binds the DiscoverFragment's annotated view fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.belnetec.quicklove.main.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source; the typed variants also cast the view to the field's class.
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
    // unbind may run only once: a second call finds target already null and throws, while clearing
    // the fields releases the fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_container = null;
    target.magic_indicator = null;
    target.vp_content = null;
    target.iv_add_post = null;
    target.iv_topic_list = null;
  }
}
