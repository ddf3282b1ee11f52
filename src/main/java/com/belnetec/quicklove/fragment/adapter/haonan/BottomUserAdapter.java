/*
 * Binds user items to list rows: a circular avatar, a name styled by VIP level, the distance in
 * km, and an info line with age, height, weight and a role label. The info line is built in a
 * StringBuilder that the adapter reuses for every bind.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class BottomUserAdapter extends BaseQuickAdapter<PersonInfoExtPro, BaseViewHolder> {

    /**
     * Shared buffer that is cleared at the start of each bind, so it only ever holds the row
     * currently being bound.
     */
    private StringBuilder sb = new StringBuilder();
    private String roleS;

    public BottomUserAdapter(int layoutResId, @Nullable List<PersonInfoExtPro> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfoExtPro item) {
        helper.addOnClickListener(R.id.root);
        GlideApp.with(mContext).load(item.getHead_img()).circleCrop().into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getUser_name());
        ImageUtil.opMember(item.getIs_vip(), (ImageView) helper.getView(R.id.iv_member)
                , (TextView) helper.getView(R.id.tv_name));
        helper.setText(R.id.tv_content,item.getDistance()+"km");

        sb.delete(0,sb.length());
        // Role 1 and 2 get their own labels; any other value, including 0, falls back to the third
        // label.
        switch (item.getRole()){
            case 1:
                roleS = "男生";
                break;
            case 2:
                roleS = "女生";
                break;
            default:
                roleS = "保密";
                break;
        }
        // The birthday is in seconds. The span from now to the birthday in days is negative for a
        // past date, so dividing by 365 and negating gives whole years; 10000 days ago gives
        // -10000 / 365 = -27, which becomes 27.
        sb.append(TimeUtils.getTimeSpanByNow(item.getBirthday()*1000L, TimeConstants.DAY)/365*-1);
        sb.append(" / ");
        sb.append(item.getUser_height());
        sb.append(" / ");
        sb.append(item.getUser_weight());
        sb.append("-");
        sb.append(roleS);
        // A finished line reads like "27 / 175 / 65-" followed by the role label.
        helper.setText(R.id.tv_info,sb.toString());
    }
}
