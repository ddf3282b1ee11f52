/*
 * Connects BaiduMapNavActivity's annotated fields and its navigation click handler to views in the
 * inflated layout, and unbind() undoes both. Lookups go through the activity's window decor view
 * unless another root is given, and a missing or wrongly typed view throws at once. Clicks on the
 * navigation button pass through a debouncing listener to iv_nav().
 */
package com.belnetec.quicklove.ui.index.common.baidulocal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belnetec.quicklove.R;

public class BaiduMapNavActivity_ViewBinding implements Unbinder {
    private BaiduMapNavActivity target;

    private View ivNavView;

    @UiThread
    public BaiduMapNavActivity_ViewBinding(BaiduMapNavActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaiduMapNavActivity_ViewBinding(BaiduMapNavActivity target, View source) {
        this.target = target;


        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.bmapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'bmapView'", MapView.class);
        target.img_location_back_origin = Utils.findRequiredViewAsType(source, R.id.img_location_back_origin, "field 'img_location_back_origin'", ImageView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_nav, "method 'iv_nav'");
        // Kept so unbind() can detach the click listener from this same view.
        ivNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_nav();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduMapNavActivity target = this.target;
        // A second unbind() throws IllegalStateException, because target is cleared on the first
        // call before the fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        // Once bmapView is null, the activity's location callback and lifecycle methods skip the
        // map view.
        target.bmapView = null;
        target.img_location_back_origin = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.toolbar = null;

        ivNavView.setOnClickListener(null);
        ivNavView = null;
    }
}
