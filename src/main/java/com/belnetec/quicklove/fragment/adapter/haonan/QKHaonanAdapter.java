/*
 * Binds a person card: a rounded avatar thumbnail, VIP badge, like icon from is_like, a distance
 * with "-" when unknown, and a shortened name. Taps on the avatar and the like icon reach the
 * adapter's child click listener, and the host tells them apart by view id. Every field is
 * rewritten on each bind so recycled rows show no stale data.
 */
package com.belnetec.quicklove.fragment.adapter.haonan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.tools.AppStringUtil;
import com.belnetec.quicklove.tools.ImageUtil;

import java.util.List;

public class QKHaonanAdapter extends BaseQuickAdapter<PersonInfoExt, BaseViewHolder> {
    private int x;
    private View root;

    public void setX(int x) {
        this.x = x;
    }

    public QKHaonanAdapter(int layoutResId, @Nullable List<PersonInfoExt> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfoExt item) {

        // Holds the root of the most recently bound row and is overwritten on every bind.
        root = helper.getView(R.id.item_root);
        ImageUtil.loadImgRound(mContext,item.getHead_img()+"-thumb",(ImageView)helper.getView(R.id.iv),26);

        ImageUtil.opMember(item.getIs_vip(),(ImageView)helper.getView(R.id.iv_member));
        // The second argument is the text used when the point cannot give a distance.
        String distance = AppStringUtil.getDistance(item.getGps_point(),"-");

        // Only is_like == 1 shows the liked icon; any other value shows the unliked one.
        if (item.getIs_like() == 1){
            ImageUtil.loadImg(mContext, R.drawable.icon_qk_like, (ImageView) helper.getView(R.id.iv_like));
        }else {
            ImageUtil.loadImg(mContext, R.drawable.icon_qk_dislike, (ImageView) helper.getView(R.id.iv_like));
        }
        helper.setText(R.id.tv1, distance);
        // Names are cut to 4 characters, e.g. "abcdef" becomes "abcd...". An empty name clears tv2
        // on the recycled view.
        if (!StringUtils.isEmpty(item.getUser_name())){
            helper.setText(R.id.tv2, item.getUser_name().length() > 4 ? item.getUser_name().substring(0,4)+"..." : item.getUser_name());
        }else {
            helper.setText(R.id.tv2, "");
        }

        helper.addOnClickListener(R.id.iv);
        helper.addOnClickListener(R.id.iv_like);
    }
}
