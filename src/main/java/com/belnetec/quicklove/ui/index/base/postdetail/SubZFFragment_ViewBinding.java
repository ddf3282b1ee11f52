package com.belnetec.quicklove.ui.index.base.postdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;

/**
 * Binds the fragment's view by id. A missing view or a view of the wrong type throws while
 * binding.
 */
public class SubZFFragment_ViewBinding implements Unbinder {
  private SubZFFragment target;

  @UiThread
  public SubZFFragment_ViewBinding(SubZFFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubZFFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
