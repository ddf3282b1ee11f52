/*
 * Binds one row per LikeHaonan in a forward list: circular avatar through Glide, name with member
 * badge handling, the forward time in tv_content and the fixed label "转发动态" in tv_info. Only root
 * registers a child click.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class PostDetailZFAdapter extends BaseQuickAdapter<LikeHaonan, BaseViewHolder> {
    public PostDetailZFAdapter(int layoutResId, @Nullable List<LikeHaonan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeHaonan item) {

        helper.addOnClickListener(R.id.root);
        //头像
        GlideApp.with(mContext).load(item.getHead_img()).circleCrop().into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUser_name());
        ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member), (TextView) helper.getView(R.id.tv_name));

        //时间
        helper.setText(R.id.tv_content, AppStringUtil.timeToString(item.getTimeline() * 1000L));
        //转发
        helper.setText(R.id.tv_info,"转发动态");


    }
}
