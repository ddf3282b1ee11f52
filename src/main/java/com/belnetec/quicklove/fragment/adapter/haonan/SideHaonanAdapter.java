/*
 * Binds a nearby-person card: a rounded avatar thumbnail, VIP badge, a distance and a name
 * shortened to 6 characters. Taps on the avatar reach the adapter's child click listener.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoExtPro;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class SideHaonanAdapter extends BaseQuickAdapter<PersonInfoExtPro, BaseViewHolder> {
    public SideHaonanAdapter(int layoutResId, @Nullable List<PersonInfoExtPro> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfoExtPro item) {
        ImageUtil.loadImgRound(mContext,item.getHead_img()+"-thumb", (ImageView) helper.getView(R.id.iv),12);
        ImageUtil.opMember(item.getIs_vip(),(ImageView)helper.getView(R.id.iv_member));
        // The distance string is parsed and multiplied by 1000, e.g. "1.5" becomes 1500.0 before
        // formatting; a null or non-numeric value makes parseDouble throw.
        double dis = Double.parseDouble(item.getDistance()) * 1000;
        helper.setText(R.id.tv1, AppStringUtil.distanceToString(dis));
        if (!StringUtils.isEmpty(item.getUser_name())){
            // Names are cut to 6 characters plus "...". An empty name clears tv2.
            helper.setText(R.id.tv2,item.getUser_name().length() > 6 ? item.getUser_name().substring(0,6)+"..." : item.getUser_name());
        }else {
            helper.setText(R.id.tv2, "");
        }

        helper.addOnClickListener(R.id.iv);
    }
}
