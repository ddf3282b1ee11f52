/*
 * Binds the PhotoAlbumFragment's view fields to the views with matching ids inside the given root
 * view, and releases them on unbind. The constructor fills all seven fields at once, and unbind
 * nulls the same seven fields so the fragment stops holding references to the views.
 */
package com.belnetec.quicklove.ui.index.base.photoalbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belnetec.quicklove.R;

public class PhotoAlbumFragment_ViewBinding implements Unbinder {
    private PhotoAlbumFragment target;

    @UiThread
    public PhotoAlbumFragment_ViewBinding(PhotoAlbumFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id throws with the quoted field name in the message,
        // and the typed variant also checks that the view is of the given class.
        target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.tv_menu_op = Utils.findRequiredViewAsType(source, R.id.tv_menu_op, "field 'tv_menu_op'", TextView.class);
        target.fl = Utils.findRequiredView(source, R.id.fl, "field 'fl'");
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.iv_upload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'iv_upload'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoAlbumFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_menu_op = null;
        target.fl = null;
        target.iv_del = null;
        target.iv_upload = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
