/*
 * Builds one tag view per PersonInfoExt in the supplied list: a centred vertical column with a
 * shortened white name above a circular avatar. Clicking a tag calls
 * InfoDetailActivity.startAction with that person's user id. getCount reads straight from the
 * list, popularity cycles with position modulo 10, and theme colour changes are ignored. Pixel
 * sizes are converted from pt once in the constructor and reused for every view.
 */
package com.belnetec.quicklove.widget.soulplanet.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belnetec.erp.im_easeui.base.GlideApp;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.ui.index.haonan.Infodetail.InfoDetailActivity;

import java.util.List;

/**
 * 名字云适配器
 */
public class Haonan3dTagsAdapter extends TagsAdapter {

    private List<PersonInfoExt> list;
    private Activity activity;
    private int labelSize;
    private int imageSize;

    public Haonan3dTagsAdapter(Activity activity, List<PersonInfoExt> list){
        this.list = list;
        this.activity = activity;
        labelSize = AdaptScreenUtils.pt2Px(50);
        // Avatar side length in pixels, converted from 38 pt once so each getView call reuses it.
        imageSize = AdaptScreenUtils.pt2Px(38);
    }

    @Override
    public View getView(Context iContext,  int position, ViewGroup iRoot) {
        final PersonInfoExt info = list.get(position);
        LinearLayout linearLayout = new LinearLayout(iContext);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tvName = new TextView(iContext);
        tvName.setTextSize(8);
        tvName.setGravity(Gravity.CENTER);
        tvName.setTextColor(Color.WHITE);
        // Names longer than three characters become their first three plus "...", so a
        // five-character name shows three characters and an ellipsis; empty, null or short names
        // are set unchanged.
        if(!StringUtils.isEmpty(info.getUser_name()) && info.getUser_name().length() > 3)
            tvName.setText(info.getUser_name().substring(0, 3) + "...");
        else
            tvName.setText(info.getUser_name());
        ImageView imageView = new ImageView(iContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
        // Appends "-thumb" to the head image address before loading, and crops the result to a
        // circle.
        GlideApp.with(iContext).load(info.getHead_img() + "-thumb").circleCrop().into(imageView);

        // The debouncing listener drops rapid repeated clicks; it starts the detail screen from
        // the adapter's activity rather than from iContext.
        linearLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                InfoDetailActivity.startAction(activity, info.getUser_id());
            }
        });

        linearLayout.addView(tvName);
        linearLayout.addView(imageView);
        return  linearLayout;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getPopularity(int position) {
        // Popularity repeats 0 through 9 along the list, e.g. position 23 gives 3.
        return position % 10;
    }

    @Override
    public void onThemeColorChanged(View iTagsView, int color) {

    }
}
