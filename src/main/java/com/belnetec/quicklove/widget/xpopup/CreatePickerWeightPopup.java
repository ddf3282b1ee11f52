/*
 * Bottom sheet holding a non-editable, non-wrapping NumberPicker wheel that shows text labels and
 * reports the chosen value as an int through IPressDone. Label index i stands for minWeight + i.
 * The public constructors build 100 labels from 30kg to 129kg, while the protected one takes any
 * min and label array. onCreate maps the default value to a wheel index, keeps newV in value units
 * as the wheel turns, and passes newV to the callback on confirm.
 */
package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.belnetec.quicklove.R;

import java.lang.reflect.Field;

public class CreatePickerWeightPopup extends BottomPopupView {

    private NumberPicker mNumberPicker;
    /**
     * Wheel labels, where index i is shown for value minWeight + i, so the array length sets how
     * many values can be picked.
     */
    private String[] mHeights;
    private int newV = 0;//新Value
    private int defaultV;//默认Value
    private TextView tvCancel;
    private TextView tvConfirm;
    private IPressDone iPressDone;//按完成回调
    /**
     * Field initializers run before any constructor body, so the public constructor builds its
     * labels with 30 and the protected one overwrites this with its own min.
     */
    private int minWeight = 30;

    public CreatePickerWeightPopup(@NonNull Context context) {
        super(context);
        // 100 entries give values 30 to 129: index 0 is "30kg" and index 99 is "129kg".
        mHeights = new String[100];
        for (int i = 0; i < mHeights.length; i++) {
            mHeights[i] = (i + minWeight) + "kg";
        }
    }

    /**
     *
     * @param context
     * @param iPressDone Done回调
     * @param defaultV 默认Value
     */
    public CreatePickerWeightPopup(@NonNull Context context, IPressDone iPressDone, int defaultV) {
        this(context);
        this.defaultV = defaultV;
        this.iPressDone = iPressDone;
    }

    /**
     * A picker over other values (the height and love pickers): labels[i] stands for min + i.
     */
    protected CreatePickerWeightPopup(@NonNull Context context, IPressDone iPressDone, int defaultV, int min, String[] labels) {
        // This does not chain to the one-argument constructor, so no kg labels are built here, and
        // labels must be non-null because onCreate reads its length.
        super(context);
        this.minWeight = min;
        this.mHeights = labels;
        this.defaultV = defaultV;
        this.iPressDone = iPressDone;
    }

    /**
     * The confirm handler reads the field when tapped, so this can be called after showing; with
     * null, confirm only closes the sheet.
     */
    public void setIPressDone(IPressDone iPressDone){
        this.iPressDone = iPressDone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // newV always holds kg. If the user confirms without moving the wheel, the weight the
        // wheel shows is reported.
        newV = defaultV;
        mNumberPicker = findViewById(R.id.number_picker);
        tvCancel = findViewById(R.id.tv_1111);
        tvConfirm = findViewById(R.id.tv_2222);
        mNumberPicker.setDisplayedValues(mHeights);
        mNumberPicker.setMinValue(0);
        mNumberPicker.setMaxValue(mHeights.length-1);
        // Converts the wheel index back to a value: index 5 with minWeight 30 stores 35.
        mNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> newV = newVal+minWeight);
        mNumberPicker.setWrapSelectorWheel(false);
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//不可编辑
        // NumberPicker clamps setValue into its range, so a default outside it lands on an end:
        // defaultV 0 gives setValue(-30) and index 0, while defaultV 200 gives index 99.
        mNumberPicker.setValue(newV-minWeight);
        // Re-reading the clamped index keeps newV in line with the wheel, so confirming untouched
        // after defaultV 0 reports 30, not 0.
        newV = mNumberPicker.getValue()+minWeight;

        setNumberPickerDividerColor(mNumberPicker);

        setPickerMargin(mNumberPicker);

        tvCancel.setOnClickListener(v -> CreatePickerWeightPopup.this.dismiss());
        // The callback gets the value, not the index, and runs before the sheet is dismissed.
        tvConfirm.setOnClickListener(v -> {
            if(iPressDone!=null){
                iPressDone.press(newV);
            }
            CreatePickerWeightPopup.this.dismiss();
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
     * Uses the same reflective divider swap as setNumberPickerDividerColor, but it targets
     * mNumberPicker with a fixed ARGB color and keeps scanning after the match.
     */
    private void setPickerDividerColor() {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(mNumberPicker, new ColorDrawable(0xff0000ff));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Recolors both the private wheel paint and the EditText child, then redraws. It returns true
     * after the first EditText is recolored. It returns false when there is no EditText child, or
     * when each attempt throws, logging each failure.
     */
    public static boolean setNumberPickerTextColor(NumberPicker numberPicker, int textColor) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(textColor);
                    ((EditText) child).setTextColor(textColor);
                    numberPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalAccessException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setTextColor", e);
                }
            }
        }
        return false;
    }
    /**
     * 分割线颜色
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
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
        LinearLayout.LayoutParams pickerParams = (LinearLayout.LayoutParams) pick_date.getLayoutParams();
        pickerParams.setMargins(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT > 17) {
            pickerParams.setMarginStart(0);
            pickerParams.setMarginEnd(0);
        }
    }




    /**
     * newValue is minWeight plus the chosen index, e.g. 65 for the "65kg" label.
     */
    public interface IPressDone{
        void press(int newValue);
    }

}
