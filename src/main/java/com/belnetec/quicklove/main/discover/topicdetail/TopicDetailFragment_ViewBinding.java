/*
 * Connects a TopicDetailFragment to its inflated layout. The constructor looks up eleven views by
 * id and stores them in the fragment's fields, then wires a debounced click on the add-post view
 * to the fragment's iv_add_post method. unbind reverses this by nulling those fields and detaching
 * the click listener, and it may succeed only once per binding.
 */
package com.belnetec.quicklove.main.discover.topicdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class TopicDetailFragment_ViewBinding implements Unbinder {
    private TopicDetailFragment target;

    /**
     * Holds the add-post view only so unbind can remove its listener, since the fragment keeps no
     * field for it.
     */
    private View view7f0a0157;

    @UiThread
    public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
        target.tv_x = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tv_x'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_post, "method 'iv_add_post'");
        view7f0a0157 = view;
        // Repeated taps are swallowed until the first click has been handled on the main thread,
        // so a quick double tap calls iv_add_post once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_post();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.iv_head = null;
        target.tv_title = null;
        target.tv_create = null;
        target.tv_x = null;
        target.iv_bg = null;
        target.tv_intro = null;
        target.mAppBarLayout = null;
        target.toolbar_title = null;

        // Dropping the listener also drops the anonymous class's reference to the fragment, so the
        // view no longer keeps the fragment reachable.
        view7f0a0157.setOnClickListener(null);
        view7f0a0157 = null;
    }
}
