/*
 * Binds conversation rows. Types 1, 2 and 3 are fixed system entries with a built-in icon and
 * title, and every other type is a user chat with a loaded avatar, a title and VIP styling. All
 * rows share pin and delete actions, a content preview, a time and an unread badge. Each bind
 * first resets the views that only some branches change, so a recycled row does not keep the
 * previous item's state.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.MessageHaonan;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;
import com.belnetec.quicklove.widget.badgeview.QBadgeView;
import com.belnetec.quicklove.widget.easyswipemenulayout.EasySwipeMenuLayout;

import java.util.List;

public class MessageHaonanAdapter extends BaseQuickAdapter<MessageHaonan, BaseViewHolder> {
    public MessageHaonanAdapter(int layoutResId, @Nullable List<MessageHaonan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHaonan item) {
        helper.addOnClickListener(R.id.ll_root);
        // Pinned rows get the gray background and the others white; this is set on every bind
        // because rows are recycled.
        helper.setBackgroundColor(R.id.ll_root,
                mContext.getResources().getColor(item.isIs_top() ? R.color.gray1:R.color.white));
        EasySwipeMenuLayout msv = helper.getView(R.id.root);
        // With this library's setGone, true shows the view and false hides it. These three lines
        // restore the defaults: delete shown, member icon hidden, dark title.
        helper.setGone(R.id.right_del,true);
        helper.setGone(R.id.iv_member,false);
        helper.setTextColor(R.id.tv_title, Color.parseColor("#262626"));
        // The default label comes first, but a switch still matches types 1 to 3 to their own
        // cases, and any other type uses the user-chat branch.
        switch (item.getType()){
            default:
                ImageUtil.loadHeadImg(mContext,item.getLogo(),(ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setTextColor(R.id.tv_title, Color.parseColor("#262626"));
                // VIP end time is in seconds and compared against the current epoch seconds. For
                // VIP level 1 or 2, an end time already past keeps the icon hidden and the title
                // dark; otherwise the icon is shown and the title turns orange-red.
                if (System.currentTimeMillis()/1000 > item.getVip_end_time() && (item.getVip() == 1
                        || item.getVip() == 2)) {
                    helper.setGone(R.id.iv_member,false);
                } else if (item.getVip() == 1 || item.getVip() == 2){
                    ImageUtil.opMember(item.getVip(),(ImageView) helper.getView(R.id.iv_member));
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#FF583D"));
                    helper.setGone(R.id.iv_member,true);
                }
                break;
            case 1:
                ImageUtil.loadImgRes(mContext,R.drawable.image_haonan_message_tixing,(ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_title,"提醒消息");
                break;
            case 2:
                ImageUtil.loadImgRes(mContext,R.drawable.image_haonan_message_laba,(ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_title,"系统消息");
                break;
            case 3:
                ImageUtil.loadImgRes(mContext,R.drawable.image_haonan_message_guanzhu,(ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_title,"关注消息");
                break;
        }
        helper.addOnClickListener(R.id.right_top);
        helper.addOnClickListener(R.id.right_del);
        // The pin button's label switches between unpin and pin depending on the current pinned
        // state.
        helper.setText(R.id.right_top, item.isIs_top() ? "取消":"置顶");
        helper.setText(R.id.tv_content,StringUtils.isEmpty(item.getContent()) ? "暂无新消息":item.getContent());
        helper.setText(R.id.tv_time,AppStringUtil.timeToString(item.getTime()*1000L));
        QBadgeView supportPView;
        // The badge view is stored in the tag of fl_img, so a recycled holder reuses its bound
        // badge instead of binding a new QBadgeView on every bind.
        Object tag = helper.getView(R.id.fl_img).getTag();
        if (tag == null || !(tag instanceof QBadgeView)){
           supportPView = new QBadgeView(mContext);
            supportPView.bindTarget(helper.getView(R.id.fl_img))
                    .setGravityOffset(2, 0, true)
                    .setBadgeGravity(Gravity.END|Gravity.TOP);
            helper.setTag(R.id.fl_img,supportPView);
        } else {
            supportPView = (QBadgeView)tag;
        }
        // Set on every bind so a reused badge always shows this item's unread count.
        supportPView.setBadgeNumber(item.getUnread());

    }
}
