/*
 * Binds topic items to list rows: an image, a title, and one line showing the read and join
 * counts, with a click registered on the row root.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class BottomTopicAdapter extends BaseQuickAdapter<BottomTopicItem, BaseViewHolder> {

    public BottomTopicAdapter(int layoutResId, @Nullable List<BottomTopicItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomTopicItem item) {
        helper.addOnClickListener(R.id.root);
        ImageUtil.loadImg(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title,item.getTitle1());
        // Fills the template by replacing "x" and then "y"; for example, 12 reads and 3 joins give
        // "12 阅读  3 参与".
        helper.setText(R.id.tv_info,"x 阅读  y 参与".replace("x",String.valueOf(item.getRead())).replace("y",String.valueOf(item.getJoin())));
    }
}
