/*
 * Copies the bottom navigation view from the activity's layout into its navigation field and
 * clears it again on unbind, which may run only once per binding.
 */
package com.belnetec.quicklove.ui.index.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.belnetec.quicklove.R;

/**
 * Binds the activity's view by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class IndexHaoNanAppActivity_ViewBinding implements Unbinder {
  private IndexHaoNanAppActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set
   * or the lookup fails.
   */
  @UiThread
  public IndexHaoNanAppActivity_ViewBinding(IndexHaoNanAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexHaoNanAppActivity_ViewBinding(IndexHaoNanAppActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexHaoNanAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a repeated call fails at the check above.
    this.target = null;

    target.navigation = null;
  }
}
