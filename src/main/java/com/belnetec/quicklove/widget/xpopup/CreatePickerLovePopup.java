package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

import java.lang.reflect.Field;

/**
 * Bottom sheet with a NumberPicker offering the love states 不显示, 单身, 恋爱中 and 有男友. The value
 * reported is the state's index, 0 to 3.
 */
public class CreatePickerLovePopup extends BottomPopupView {

    private NumberPicker mNumberPicker;
    private String[] mHeights;
    private int newV = 0;//新Value
    private int defaultV;//默认Value
    private TextView tvCancel;
    private TextView tvConfirm;
    private IPressDone iPressDone;//按完成回调

    public CreatePickerLovePopup(@NonNull Context context) {
        super(context);
        mHeights = new String[]{"不显示", "单身", "恋爱中", "有男友"};
    }

    /**
     *
     * @param context
     * @param iPressDone Done回调
     * @param defaultV 默认Value
     */
    public CreatePickerLovePopup(@NonNull Context context, IPressDone iPressDone, int defaultV) {
        this(context);
        this.defaultV = defaultV;
        this.iPressDone = iPressDone;
    }

    public void setIPressDone(IPressDone iPressDone){
        this.iPressDone = iPressDone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // newV always holds the state index. If the user confirms without moving the wheel, the
        // default is reported unchanged.
        newV = defaultV;
        mNumberPicker = findViewById(R.id.number_picker);
        tvCancel = findViewById(R.id.tv_1111);
        tvConfirm = findViewById(R.id.tv_2222);
        // The labels array must cover every index from min to max, so its length of 4 fixes the
        // max value as 3.
        mNumberPicker.setDisplayedValues(mHeights);
        mNumberPicker.setMinValue(0);
        mNumberPicker.setMaxValue(mHeights.length-1);
        mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> newV = newVal);
        mNumberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the inner text field from being edited, so only
        // scrolling changes the value.
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//不可编辑
        // The default is expected to lie within 0..3.
        mNumberPicker.setValue(newV);

        setNumberPickerDividerColor(mNumberPicker);

        setPickerMargin(mNumberPicker);

        tvCancel.setOnClickListener(v -> CreatePickerLovePopup.this.dismiss());
        // The callback receives the state index. The popup closes whether or not a callback is
        // set.
        tvConfirm.setOnClickListener(v -> {
            if(iPressDone!=null){
                iPressDone.press(newV);
            }
            CreatePickerLovePopup.this.dismiss();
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
    protected int getImplLayoutId() {
        return R.layout.custom_haonan_picker_height_popup;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    /**
     * 分割线颜色
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        // Looks up the private divider field by name and stops at the first match. If no field
        // matches, the default divider stays.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    //设置分割线的颜色值
                    pf.set(numberPicker, new ColorDrawable(getResources().getColor(R.color.numberpicker_divider_color)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }


    /**
     * 设置margin
     */
    private void setPickerMargin(NumberPicker pick_date) {
        // The cast requires the picker's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams pickerParams = (LinearLayout.LayoutParams) pick_date.getLayoutParams();
        pickerParams.setMargins(0, 0, 0, 0);
        // Relative start and end margins are set only when SDK_INT is above 17.
        if (Build.VERSION.SDK_INT > 17) {
            pickerParams.setMarginStart(0);
            pickerParams.setMarginEnd(0);
        }
    }


    /**
     * Receives the selected state index, 0 to 3.
     */
    public interface IPressDone{
        void press(int newValue);
    }

}
