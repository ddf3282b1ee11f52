/*
 * ButterKnife binding for HaoNanFragment. The constructor assigns the same five views as the YK
 * variant from the inflated layout, and fails on a missing id or a wrong type. unbind nulls each
 * field and throws if called twice. No click listeners are attached here.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HaoNanFragment_ViewBinding implements Unbinder {
  private HaoNanFragment target;

  @UiThread
  public HaoNanFragment_ViewBinding(HaoNanFragment target, View source) {
    this.target = target;

    target.main_container = Utils.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.fl_content = Utils.findRequiredView(source, R.id.fl_content, "field 'fl_content'");
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPagerCompatNoScroll.class);
    target.iv_matching = Utils.findRequiredView(source, R.id.iv_matching, "field 'iv_matching'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoNanFragment target = this.target;
    // Throws on a repeated unbind because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_container = null;
    target.magic_indicator = null;
    target.fl_content = null;
    target.vp_content = null;
    target.iv_matching = null;
  }
}
