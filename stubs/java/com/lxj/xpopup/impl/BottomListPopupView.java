// Stand-in for the XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list of rows at the bottom of the screen; a tap on a row reports it and dismisses. */
public class BottomListPopupView extends BottomPopupView {
    private String title;
    private String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * The rows are built in code here; XPopup inflates its own list layout for this popup.
     */
    @Override
    protected View createImplView(ViewGroup parent) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) list.addView(row(title, 0xFF999999, dp));
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = row(data[i], 0xFF333333, dp);
                row.setOnClickListener(v -> {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                });
                list.addView(row);
            }
        }
        return list;
    }

    private TextView row(String text, int color, float dp) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight((int) (50 * dp));
        return tv;
    }
}
