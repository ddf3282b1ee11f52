/*
 * Shows a partial-shadow popup with three sort choices and reports which one is tapped. onCreate
 * looks up three labels and three check icons. It then attaches click handlers that call onClick1,
 * onClick2 or onClick3 on the registered listener and close the popup, and finally highlights the
 * choice stored by setCheckedIndex. That choice is read only at creation, so setCheckedIndex must
 * run before the popup is first built; after that, renderView has to be called directly.
 */
package com.belnetec.quicklove.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.belnetec.quicklove.R;

public class ContactsAccountSortPopupView extends PartShadowPopupView {
    /**
     * Holds a single listener; while it is null, tapping a choice does nothing and does not
     * dismiss the popup.
     */
    private OnContactsAccountSortPopupView onContactsAccountSortPopupView;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    ImageView iv_1;
    ImageView iv_2;
    ImageView iv_3;
    /**
     * Index of the highlighted choice, from 1 to 3; the default 0 matches no case, so nothing is
     * highlighted.
     */
    private int sort;

    public ContactsAccountSortPopupView(@NonNull Context context) {
        super(context);
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);

        tv_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before dismiss, so it runs while the popup is still
                // showing.
                if (onContactsAccountSortPopupView != null){
                    onContactsAccountSortPopupView.onClick1();
                    dismiss();
                }
            }
        });
        tv_2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContactsAccountSortPopupView != null){
                    onContactsAccountSortPopupView.onClick2();
                    dismiss();
                }
            }
        });

        tv_3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContactsAccountSortPopupView != null){
                    onContactsAccountSortPopupView.onClick3();
                    dismiss();
                }
            }
        });


        // Runs only after the views are found, because renderView dereferences them.
        renderView(sort);
    }


    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.contacts_account_sort_shadow_popup; // 将这个布局显示到PartShadowPopupView中
    }

    public void setOnContactsAccountSortPopupView(OnContactsAccountSortPopupView onContactsAccountSortPopupView) {
        this.onContactsAccountSortPopupView = onContactsAccountSortPopupView;
    }

    public interface OnContactsAccountSortPopupView{
        void onClick1();
        void onClick2();
        void onClick3();
    }
    /**
     * Only stores the index; it takes effect at the next onCreate, not on a popup that is already
     * built.
     */
    public void setCheckedIndex(int sort) {
        this.sort = sort;

    }

    /**
     * Resets all three rows to a hidden icon and the default text color, then marks at most one
     * row. For example, sort 2 shows only iv_2 and gives tv_2 the highlight color, while any value
     * outside 1 to 3 leaves all three unselected. Calling this before onCreate throws a
     * NullPointerException because the views are still null.
     */
    public void renderView(int sort) {
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);
        tv_1.setTextColor(Color.parseColor("#595959"));
        tv_2.setTextColor(Color.parseColor("#595959"));
        tv_3.setTextColor(Color.parseColor("#595959"));
        switch (sort){
            case 1:
                iv_1.setVisibility(View.VISIBLE);
                tv_1.setTextColor(Color.parseColor("#9198F2"));
                break;
            case 2:
                iv_2.setVisibility(View.VISIBLE);
                tv_2.setTextColor(Color.parseColor("#9198F2"));
                break;
            case 3:
                iv_3.setVisibility(View.VISIBLE);
                tv_3.setTextColor(Color.parseColor("#9198F2"));
                break;
        }
    }
}
