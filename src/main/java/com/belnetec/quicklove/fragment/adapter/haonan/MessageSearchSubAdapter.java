/*
 * Binds message search results to rows with name, time and avatar, and colors the first place the
 * search key appears in the message content using SpanUtils.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.SearchMessageSub;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class MessageSearchSubAdapter extends BaseQuickAdapter<SearchMessageSub, BaseViewHolder> {

    public MessageSearchSubAdapter(int layoutResId, @Nullable List<SearchMessageSub> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageSub item) {
        helper.addOnClickListener(R.id.root);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getTime());
        ImageUtil.loadHeadImg(mContext,item.getHead(),(ImageView) helper.getView(R.id.iv_head));
        // Only the first match is highlighted. For content "hello world" and key "wor", start is
        // 6: "hello " is added plain, "wor" in color, then "ld" plain.
        int start = item.getContent().indexOf(item.getKey());
        SpanUtils su = new SpanUtils();
        // When the key does not appear, the content is set as plain text without spans.
        if (start < 0) {
            helper.setText(R.id.tv_content,item.getContent());
        } else {
            if (start != 0) {
                su.append(item.getContent().substring(0,start));
            }
            su.append(item.getKey()).setForegroundColor(Color.parseColor("#ff00ff"));
            // The trailing part is added only when the key does not end the content, which avoids
            // an empty append.
            if ((start + item.getKey().length()) < item.getContent().length()) {
                su.append(item.getContent().substring(start + item.getKey().length()));
            }
            ((TextView)helper.getView(R.id.tv_content)).setText(su.create());
        }
    }
}
