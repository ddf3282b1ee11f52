/*
 * Binds a follow-relation row: a circular avatar, the name with any stored remark and cut to 8
 * characters plus "...", VIP badge, a plan text, an optional time and a follow-status button. The
 * button's label and background come from the item's status together with the adapter-wide type
 * set by setType. Taps on the row and on the button reach the child click listener.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.RelationHaonan;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class RelationHaonanAdapter extends BaseQuickAdapter<RelationHaonan, BaseViewHolder> {
    /**
     * Chooses the button label for non-mutual rows; it defaults to 0 ("已关注") and is read on each
     * bind.
     */
    private int type;
    /**
     * Stays false with the two-argument constructor, so the time view is hidden unless the
     * three-argument constructor is used.
     */
    private boolean isShowTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RelationHaonanAdapter(int layoutResId, @Nullable List<RelationHaonan> data) {
        super(layoutResId, data);
    }

    public RelationHaonanAdapter(int layoutResId, @Nullable List<RelationHaonan> data,boolean isShowTime) {
        super(layoutResId, data);
        this.isShowTime = isShowTime;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationHaonan item) {
        helper.addOnClickListener(R.id.root);

        //头像
        GlideApp.with(mContext)
                .load(item.getLogo())
                .circleCrop()
                .into((ImageView)helper.getView(R.id.iv_head));
        //昵称
        if (UserShared.with().getNameRemark(item.getId(),item.getName()).length()>8){
            // A remark or name longer than 8 characters is cut, e.g. "abcdefghij" becomes
            // "abcdefgh...".
            helper.setText(R.id.tv_name,UserShared.with().getNameRemark(item.getId(),item.getName()).substring(0,8)+"...");
        }else {
            helper.setText(R.id.tv_name,UserShared.with().getNameRemark(item.getId(),item.getName()));
        }

        ImageUtil.opMember(item.getIs_vip(),(ImageView)helper.getView(R.id.iv_member),(TextView)helper.getView(R.id.tv_name));

        helper.setText(R.id.tv_content,item.getPlan());

        helper.setGone(R.id.tv_focus, true);
        // Status 1 always shows the gray "互相关注" whatever the type; otherwise type 0 gives blue
        // "已关注", type 1 blue "关注", and any other value gray "互相关注".
        if (item.getStatus() == 1){
            helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
            helper.setText(R.id.tv_focus,"互相关注");
        }else {
            if (type==0){
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                helper.setText(R.id.tv_focus,"已关注");
            }else if (type==1){
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
                helper.setText(R.id.tv_focus,"关注");
            }else {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
                helper.setText(R.id.tv_focus,"互相关注");
            }
        }
        helper.addOnClickListener(R.id.tv_focus);
        helper.setGone(R.id.tv_time,isShowTime);
        // The time is passed to timeToString without scaling to milliseconds.
        helper.setText(R.id.tv_time, AppStringUtil.timeToString(item.getTime()));
    }
}
