/*
 * Fills RegistNew1Fragment's three view fields with views looked up by id in the inflated layout,
 * and clears them again on unbind so the fragment keeps no stale view references.
 */
package com.belnetec.quicklove.ui.index.common.registnew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class RegistNew1Fragment_ViewBinding implements Unbinder {
  private RegistNew1Fragment target;

  @UiThread
  public RegistNew1Fragment_ViewBinding(RegistNew1Fragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in its message.
    target.ll_login = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login'");
    target.tv_boy = Utils.findRequiredView(source, R.id.tv_boy, "field 'tv_boy'");
    target.tv_girl = Utils.findRequiredView(source, R.id.tv_girl, "field 'tv_girl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistNew1Fragment target = this.target;
    // target is nulled before the fields are, so a second unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_login = null;
    target.tv_boy = null;
    target.tv_girl = null;
  }
}
