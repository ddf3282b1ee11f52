package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.BottomTopicItem;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

/**
 * Topic list row of the topics screen. The root and the share button are child click targets.
 * With isShowRank(true) the row shows its place in the list, 1 for the first topic.
 */
public class TopicHaonanAdapter extends BaseQuickAdapter<BottomTopicItem, BaseViewHolder> {

    private boolean showRank;

    public TopicHaonanAdapter(int layoutResId, @Nullable List<BottomTopicItem> data) {
        super(layoutResId, data);
    }

    /**
     * Takes effect for rows bound after the call, e.g. by the next setNewData.
     */
    public void isShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomTopicItem item) {
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.tv_share);
        ImageUtil.loadImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        // The counts fill the x and y placeholders, e.g. read 12 and join 3 give "12 阅读  3 参与".
        helper.setText(R.id.tv_info, "x 阅读  y 参与".replace("x", String.valueOf(item.getRead())).replace("y", String.valueOf(item.getJoin())));
        helper.setGone(R.id.tv_rank, showRank);
        helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
    }
}
