/*
 * Binds the fragment's toolbar and EditText fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1name;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

public class PersonInfo1NameFragment_ViewBinding implements Unbinder {
  private PersonInfo1NameFragment target;

  @UiThread
  public PersonInfo1NameFragment_ViewBinding(PersonInfo1NameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the named type, and
    // its message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfo1NameFragment target = this.target;
    // A second call to unbind throws, because the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
  }
}
