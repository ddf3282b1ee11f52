/*
 * Click listener that keeps eight values given at construction and, on each click, passes them
 * with the clicked view to ImageUtil.deleteListImgFBL's sibling ImageUtil.deleteListImg; it holds
 * no state beyond these fields.
 */
package com.belnetec.quicklove.tools;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnetec.quicklove.app.i.OnLimitClickListener;

import java.util.List;

public final class ImageUtilListClickListener implements OnLimitClickListener {
    private final Context context;
    private final FrameLayout frameLayout;
    private final List list;
    private final TextView textView;
    private final String text;
    private final int index;
    /**
     * A view fixed at construction, passed on separately from the view that receives the click.
     */
    private final View itemView;
    private final LinearLayout linearLayout;

    /**
     * Parameter order differs from ImageUtilFlexboxClickListener, with the context first and a
     * LinearLayout last, so callers moving between the two must reorder their arguments.
     */
    public ImageUtilListClickListener(Context context, FrameLayout frameLayout, List list, TextView textView, String str, int i, View view, LinearLayout linearLayout) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.list = list;
        this.textView = textView;
        this.text = str;
        this.index = i;
        this.itemView = view;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the captured values unchanged, with the clicked view appended last as
        // deleteListImg expects.
        ImageUtil.deleteListImg(this.context, this.frameLayout, this.list, this.textView, this.text, this.index, this.itemView, this.linearLayout, view);
    }
}
