/*
 * ButterKnife binding for HaoNanFragmentSky. The constructor looks up every required view in the
 * inflated layout, assigns each one to its fragment field, and connects ll1 to ll5 to the
 * fragment's click methods through debouncing listeners. It keeps those five clickable views so
 * that unbind can detach their listeners. unbind then nulls every field and throws if it is called
 * a second time. The layout must already be inflated, because a missing id makes findRequiredView
 * throw.
 */
package com.belnetec.quicklove.ui.index.haonan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.soulplanet.adapter.TagCloudView;

public class HaoNanFragmentSky_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private HaoNanFragmentSky target;

  /**
   * These five fields keep the click targets so that unbind can remove their listeners.
   */
  private View view7f0a01b1;

  private View view7f0a01b2;

  private View view7f0a01b3;

  private View view7f0a01b4;

  private View view7f0a01b5;

  @UiThread
  public HaoNanFragmentSky_ViewBinding(final HaoNanFragmentSky target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field if the id is missing, and
    // findRequiredViewAsType also fails on a wrong view type.
    target.main_container = Utils.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.soulPlanet = Utils.findRequiredViewAsType(source, R.id.tcv, "field 'soulPlanet'", TagCloudView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.lottieLoadingView = Utils.findRequiredViewAsType(source, R.id.lottieLoadingView, "field 'lottieLoadingView'", LottieAnimationView.class);
    target.tvLottieLoadingView = Utils.findRequiredView(source, R.id.tvLottieLoadingView, "field 'tvLottieLoadingView'");
    target.tvLottieLoadingViewTitle = Utils.findRequiredViewAsType(source, R.id.tvLottieLoadingViewTitle, "field 'tvLottieLoadingViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll1, "method 'll1'");
    view7f0a01b1 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'll2'");
    view7f0a01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'll3'");
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll4, "method 'll4'");
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll4();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll5, "method 'll5'");
    view7f0a01b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll5();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HaoNanFragmentSky target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_container = null;
    target.soulPlanet = null;
    target.tv_count = null;
    target.lottieAnimationView = null;
    target.lottieLoadingView = null;
    target.tvLottieLoadingView = null;
    target.tvLottieLoadingViewTitle = null;

    // Listeners are removed so that the views no longer hold a reference back to the fragment.
    view7f0a01b1.setOnClickListener(null);
    view7f0a01b1 = null;
    view7f0a01b2.setOnClickListener(null);
    view7f0a01b2 = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
    view7f0a01b5.setOnClickListener(null);
    view7f0a01b5 = null;
  }
}
