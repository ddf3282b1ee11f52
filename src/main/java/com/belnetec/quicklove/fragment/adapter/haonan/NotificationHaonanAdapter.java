/*
 * Binds notification rows in one of several styles chosen by the type field, which the owner sets
 * through setType before the rows are bound. Type 3 shows a follow-style row with a truncated
 * name, member styling and a follow button whose label and background follow the follow state, and
 * returns early. Other types show a plain row without the button, and type 2 also puts the user
 * name and member styling on the title. Whether the time is shown comes from the constructor.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.NotificationHaonan;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class NotificationHaonanAdapter extends BaseQuickAdapter<NotificationHaonan, BaseViewHolder> {

    /**
     * Row style switch, 0 until setType is called. Changing it affects only rows bound afterwards,
     * so rows already shown keep their style until they are bound again.
     */
    private int type;

    /**
     * Passed to setGone for tv_time, so true shows the time. The two-argument constructor leaves
     * it false, which hides the time.
     */
    private boolean isShowTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NotificationHaonanAdapter(int layoutResId, @Nullable List<NotificationHaonan> data) {
        super(layoutResId, data);
    }

    public NotificationHaonanAdapter(int layoutResId, @Nullable List<NotificationHaonan> data,boolean isShowTime) {
        super(layoutResId, data);
        this.isShowTime = isShowTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationHaonan item) {
        // The title is the default name text; types 2 and 3 overwrite it with the user name below.
        helper.setText(R.id.tv_name,item.getTitle());
        if (type == 3){
            helper.addOnClickListener(R.id.root);
            GlideApp.with(mContext).load(item.getHead_img()).circleCrop().into((ImageView) helper.getView(R.id.iv_head));
            // Names of up to eight characters are shown whole; longer ones are cut to eight plus
            // "...".
            if (StringUtils.isEmpty(item.getUser_name()) || item.getUser_name().length() <= 8) {
                helper.setText(R.id.tv_name,item.getUser_name());
            } else {
                helper.setText(R.id.tv_name,item.getUser_name().substring(0,8)+"...");
            }
            ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member)
                    ,(TextView) helper.getView(R.id.tv_name));
            helper.setText(R.id.tv_content,item.getIntro());
            helper.setGone(R.id.tv_focus, true);
            // Follow and eachother both 1 gives the gray mutual-follow label; follow 1 alone gives
            // the blue followed label; follow 0 gives the blue follow label; any other follow
            // value hides the button.
            if (item.getIs_follow() == 1 && item.getEachother() == 1){
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
                helper.setText(R.id.tv_focus, "互相关注");
            } else if (item.getIs_follow() == 1){
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                helper.setText(R.id.tv_focus, "已关注");
            } else if (item.getIs_follow() == 0){
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                helper.setText(R.id.tv_focus, "关注");
            } else {
                helper.setGone(R.id.tv_focus, false);
            }
            // tv_focus is registered as a click target only in this branch; other types never
            // register it.
            helper.addOnClickListener(R.id.tv_focus);
            helper.setGone(R.id.tv_time,isShowTime);
            helper.setText(R.id.tv_time, AppStringUtil.timeToString(item.getTimeline()*1000L));
            // Returning here keeps the shared binding below from overwriting this type's name and
            // button state.
            return;
        }
        if (type == 2){
            helper.setText(R.id.tv_name,item.getUser_name());
            ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member), (TextView) helper.getView(R.id.tv_name));
        }
        helper.addOnClickListener(R.id.root);
        GlideApp.with(mContext).load(item.getHead_img()).circleCrop().into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_content,item.getIntro());
        // The later call wins, so for these types the follow button ends up hidden.
        helper.setGone(R.id.tv_focus, true);
        helper.setGone(R.id.tv_focus, false);
        helper.setGone(R.id.tv_time,isShowTime);
        helper.setText(R.id.tv_time, AppStringUtil.timeToString(item.getTimeline()*1000L));
    }
}
