/*
 * Bottom sheet that shows a given text with a confirm row and a cancel row: confirm calls
 * IPressDown.press() and then closes, while cancel only closes.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

public class MoreChangePopup extends BottomPopupView {
    private IPressDown iPressDown;
    private String content;
    /**
     * iPressDown must be non-null, because the confirm row calls it without a check.
     */
    public MoreChangePopup(@NonNull Context context, String content,IPressDown iPressDown) {
        super(context);
        this.content=content;
        this.iPressDown=iPressDown;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content=findViewById(R.id.tv_content);
        tv_content.setText(content);
        findViewById(R.id.ll_change).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // press runs before dismiss, so the caller acts while the sheet is still open.
                iPressDown.press();
                dismiss();
            }
        });
        findViewById(R.id.ll_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }



    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_one_popup;
    }


    public interface IPressDown{
        void press();
    }
}
