/*
 * Connects LocationActivity to its layout. The toolbar, title, map and address fields get the
 * views with their ids, and a tap on the send button calls tv_send. unbind nulls the fields,
 * removes the listener and throws if it is called twice.
 */
package com.belnetec.quicklove.ui.index.common.baidulocal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belnetec.quicklove.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View tvSendView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Without a root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The map is found by the id map_view and bound to the field bmapView; a view of another type
    // throws here.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'bmapView'", MapView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'tv_send'");
    // Kept only so unbind can detach its listener; the activity has no field for it.
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.bmapView = null;
    target.tv_address = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
