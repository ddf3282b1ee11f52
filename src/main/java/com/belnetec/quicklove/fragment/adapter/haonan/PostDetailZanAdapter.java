/*
 * Binds one row per LikeHaonan in a likes list: circular avatar, name with member badge, location
 * (or "未知" when empty), a follow button styled by is_follow, and an info line of age, height,
 * weight and role. sb and roleS are fields reused across bindings, so each bind clears and
 * rewrites them.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.LikeHaonan;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class PostDetailZanAdapter extends BaseQuickAdapter<LikeHaonan, BaseViewHolder> {



    /**
     * Reused for every row and emptied at the start of the info step; without that delete, text
     * from earlier rows would build up.
     */
    private StringBuilder sb = new StringBuilder();
    private String roleS;

    public PostDetailZanAdapter(int layoutResId, @Nullable List<LikeHaonan> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeHaonan item) {

        helper.addOnClickListener(R.id.root);
        //头像
        GlideApp.with(mContext).load(item.getHead_img()).circleCrop().into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUser_name());
        ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member), (TextView) helper.getView(R.id.tv_name));

        //地址
        helper.setText(R.id.tv_content, StringUtils.isEmpty(item.getLocal_name()) ? "未知" : item.getLocal_name());

        //关注
        helper.setGone(R.id.tv_focus, true);
        // Only is_follow == 1 counts as followed (gray, "已关注"); any other value shows the blue
        // "关注" button.
        if (item.getIs_follow() == 1) {
            helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_gray_r20);
            helper.setText(R.id.tv_focus, "已关注");
        } else {
            helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.haonan_bg_btn_blue_r20);
            helper.setText(R.id.tv_focus, "关注");
        }
        helper.addOnClickListener(R.id.tv_focus);

        //信息
        sb.delete(0,sb.length());
        // Roles 1 and 2 get their labels; any other value, including 0, falls back to "保密".
        switch (item.getRole()){
            case 1:roleS = "男生"; break;
            case 2:roleS = "女生";break;
            default:roleS = "保密";break;
        }
        // getTimeSpanByNow returns (birthday − now) in days, which is negative for past dates, so
        // it is negated and divided by 365 with integer division. For example, a birthday 10000
        // days ago gives 27.
        sb.append(-TimeUtils.getTimeSpanByNow(item.getBirthday() * 1000, TimeConstants.DAY) / 365).append(" / ")
                        .append(item.getUser_height()).append(" / ")
                        .append(item.getUser_weight()).append("-").append(roleS);
        helper.setText(R.id.tv_info,sb.toString());
    }

}
