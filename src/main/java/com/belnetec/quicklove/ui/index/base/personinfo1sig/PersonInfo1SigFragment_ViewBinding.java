/*
 * Links the fragment's toolbar, et and tv_limit fields to views looked up by id in the inflated
 * layout, and clears them on unbind. The constructor throws if a required view is missing or has
 * the wrong type.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1sig;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PersonInfo1SigFragment_ViewBinding implements Unbinder {
  private PersonInfo1SigFragment target;

  @UiThread
  public PersonInfo1SigFragment_ViewBinding(PersonInfo1SigFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfo1SigFragment target = this.target;
    // A second unbind throws because target is already null. Nulling the fields drops references
    // to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.tv_limit = null;
  }
}
