/*
 * Binds each blocked user to a list row with name, avatar and block time, and registers the row
 * body and its right-side delete view as child click targets for the adapter's item-child click
 * listener.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BlockHaonan;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class BlockHaonanAdapter extends BaseQuickAdapter<BlockHaonan, BaseViewHolder> {
    public BlockHaonanAdapter(int layoutResId, @Nullable List<BlockHaonan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockHaonan item) {
        helper.addOnClickListener(R.id.ll_root);
        helper.setText(R.id.tv_title,item.getUser_name());
        // The timeline value is in seconds; multiplying by 1000L gives milliseconds and does the
        // arithmetic in long.
        helper.setText(R.id.tv_content,"拉黑时间: "+ AppStringUtil.timeToString(item.getTimeline()*1000L));
        ImageUtil.loadHeadImg(mContext,item.getHead_img(),(ImageView) helper.getView(R.id.iv_head));
        helper.addOnClickListener(R.id.right_del);
    }
}
