/*
 * Connects SubHaoNan1FragmentNewYK to its layout: the constructor looks up each annotated view by
 * id, casting the image views and card panel to their types, and wires iv_refresh and next to the
 * fragment's methods through debouncing listeners. unbind reverses this once, nulling the fields
 * and detaching both listeners, so the fragment must not touch these views afterwards.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.cardslidepanel.CardSlidePanel;

public class SubHaoNan1FragmentNewYK_ViewBinding implements Unbinder {
  private SubHaoNan1FragmentNewYK target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View viewIvRefresh;

  private View viewNext;

  @UiThread
  public SubHaoNan1FragmentNewYK_ViewBinding(final SubHaoNan1FragmentNewYK target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when an id is missing from the
    // layout, so a renamed id fails here at bind time.
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.iv_empty = Utils.findRequiredView(source, R.id.cv_empty, "field 'iv_empty'");
    target.ll_vip = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip'");
    target.tv_open_1 = Utils.findRequiredView(source, R.id.tv_open_1, "field 'tv_open_1'");
    target.iv_vip_close = Utils.findRequiredView(source, R.id.iv_vip_close, "field 'iv_vip_close'");
    target.slidePanel = Utils.findRequiredViewAsType(source, R.id.image_slide_panel, "field 'slidePanel'", CardSlidePanel.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'iv_refresh'");
    viewIvRefresh = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls iv_refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubHaoNan1FragmentNewYK target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_like = null;
    target.iv_dislike = null;
    target.iv_empty = null;
    target.ll_vip = null;
    target.tv_open_1 = null;
    target.iv_vip_close = null;
    target.slidePanel = null;

    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
