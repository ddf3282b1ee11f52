/*
 * Binds a SubHaoNan1Fragment's views with ButterKnife. The constructor looks up the card list, the
 * empty-state view and the two image views in the given root view and stores them in the
 * fragment's fields. It also wires the refresh and next views to the fragment's iv_refresh and
 * next methods. unbind undoes all of this and may run only once.
 */
package com.belnetec.quicklove.main.haonan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.widget.cardswipelayout.CardRecyclerView;

public class SubHaoNan1Fragment_ViewBinding implements Unbinder {
    private SubHaoNan1Fragment target;

    /**
     * Held so unbind can detach the refresh view's click listener later.
     */
    private View view2131362192;

    private View view2131362339;

    @UiThread
    public SubHaoNan1Fragment_ViewBinding(final SubHaoNan1Fragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CardRecyclerView.class);
        // The field iv_empty is bound to the view whose id is cv_empty, and is typed only as a
        // plain View.
        target.iv_empty = Utils.findRequiredView(source, R.id.cv_empty, "field 'iv_empty'");
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'iv_refresh'");
        view2131362192 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double
        // tap reaches iv_refresh only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_refresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'next'");
        view2131362339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubHaoNan1Fragment target = this.target;
        // Clearing target first makes a second unbind throw instead of quietly nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.iv_empty = null;
        target.iv_like = null;
        target.iv_dislike = null;

        // Removing the listeners drops their references to the fragment, so the stored views no
        // longer keep it reachable.
        view2131362192.setOnClickListener(null);
        view2131362192 = null;
        view2131362339.setOnClickListener(null);
        view2131362339 = null;
    }
}
