package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PhotoAlbumHaonan;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

/**
 * Binds album photos to grid cells with rounded thumbnails and a checkbox that appears only in
 * edit mode. Tap and long press on the image go to the adapter's child listeners, and setEdit
 * switches the mode for all rows.
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumHaonan, BaseViewHolder> {

    /**
     * Edit mode flag, false at first, so checkboxes stay hidden until setEdit(true).
     */
    private boolean isShowEdit;

    public PhotoAlbumAdapter(int layoutResId, @Nullable List<PhotoAlbumHaonan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumHaonan item) {
        // Loads the thumbnail by adding "-thumb" to the source URL, with a corner radius of 12.
        ImageUtil.loadImgXpopup(mContext,item.getSrc() + "-thumb",
                (ImageView) helper.getView(R.id.iv),12);
        helper.setGone(R.id.cb,isShowEdit);
        // The checked state is read from the item on each bind, so a selection change must be
        // written to the item and the row refreshed to show.
        helper.setChecked(R.id.cb,item.isSelected());
        helper.addOnClickListener(R.id.iv);
        helper.addOnLongClickListener(R.id.iv);
    }

    public void setEdit(boolean edit) {
        isShowEdit = edit;
        // Rebinds every row so all checkboxes appear or disappear together.
        notifyDataSetChanged();
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }
}
