/*
 * Click listener that keeps seven values given at construction and, on each click, passes all of
 * them plus the clicked view to ImageUtil.deleteListImgFBL; it holds no other state and does no
 * work of its own.
 */
package com.belnetec.quicklove.tools;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.belnetec.quicklove.app.i.OnLimitClickListener;

import java.util.List;

public final class ImageUtilFlexboxClickListener implements OnLimitClickListener {
    private final FrameLayout frameLayout;
    /**
     * Holds the caller's list reference, so the call at click time sees the list as it is then.
     */
    private final List list;
    private final Context context;
    private final TextView textView;
    private final String text;
    /**
     * Fixed when the listener is built; nothing here recomputes it if the list changes before the
     * click.
     */
    private final int index;
    private final FlexboxLayout flexboxLayout;

    public ImageUtilFlexboxClickListener(FrameLayout frameLayout, List list, Context context, TextView textView, String str, int i, FlexboxLayout flexboxLayout) {
        this.frameLayout = frameLayout;
        this.list = list;
        this.context = context;
        this.textView = textView;
        this.text = str;
        this.index = i;
        this.flexboxLayout = flexboxLayout;
    }

    @Override
    public final void onClick(View view) {
        // Forwards unchanged to deleteListImgFBL, with the clicked view appended last.
        ImageUtil.deleteListImgFBL(this.frameLayout, this.list, this.context, this.textView, this.text, this.index, this.flexboxLayout, view);
    }
}
